package app.printing

/** The printer kind a binary print job names in its printer JSON's `type`, by ordinal. */
enum class PrintJobType {
    Ethernet,
    Bluetooth
}
