package app.printing

/** The bidi handlers' names for the device connections. */
typealias TcpDevice = TcpConnection

typealias BtDevice = BluetoothPrinterConnection
