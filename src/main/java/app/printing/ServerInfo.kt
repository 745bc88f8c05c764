package app.printing

/**
 * What the secure WebSocket server and its certificates are made from: the port it listens on,
 * and the country code (cc), organisation name (on), server common name (cn) and CA common name
 * (ca) written into the certificates.
 */
data class ServerInfo(
    val port: Int,
    val cc: String,
    val on: String,
    val cn: String,
    val ca: String
)
