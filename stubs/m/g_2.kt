// Stands in for Compose foundation's LazyItemScope under its obfuscated name.
package m

interface g_2
