// Stands in for Compose runtime internals that PrintUtils names (Host/Slot/Anchor look like the slot table's applier, writer and anchor; Tracker.track like the composer's changed(Boolean)): compile-only shell; the Compose stand-in fills it.
package app.runtime

interface Host
interface Slot
interface Anchor
interface Tracker { fun track(value: Boolean) }
