package helpers

import android.bluetooth.BluetoothManager
import app.printing.BluetoothPrinterConnection
import app.printing.ConnectionRegistry
import app.printing.FrameTypeSwitchMap
import app.printing.NettyServerThread
import app.printing.PrintSocketHandler
import app.printing.WsConnection
import com.jalmetra.jsprintmanager.MainApp
import io.ktor.server.application.install
import io.ktor.server.engine.applicationEngineEnvironment
import io.ktor.server.engine.embeddedServer
import io.ktor.server.engine.sslConnector
import io.ktor.server.netty.Netty
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readBytes
import io.ktor.websocket.readText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Own code: the lazily built values that R8 merged into one supplier, chosen by index.
 * 25: a Bluetooth printer connection's adapter. 26: the service's wss server (Ktor's Netty engine).
 */
class IndexedSupplier(private val index: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        25 -> ((owner as BluetoothPrinterConnection).adapterLazy.value as BluetoothManager?)?.adapter
        else -> wssServer(owner as NettyServerThread)
    }

    /**
     * Listens on localhost at the service's port, with the app's server certificate. Each
     * connection gets a PrintSocketHandler, registered among the active connections while it lasts.
     */
    private fun wssServer(thread: NettyServerThread): Any {
        val app = MainApp.instance
        val ssl = app.wsServer
        ssl.ensureCertificate(thread.context)
        return embeddedServer(Netty, applicationEngineEnvironment {
            sslConnector(ssl.keyStore, ssl.keyAlias, { ssl.keyPassword }, { ssl.keyPassword }) {
                host = "127.0.0.1"
                port = app.wsServerInfo.port
            }
            module {
                install(WebSockets)
                routing {
                    route("{...}") {
                        webSocket {
                            val handler = PrintSocketHandler(this, call.request.headers["Origin"].orEmpty(), thread.config, thread.context)
                            val connection = WsConnection(handler)
                            handler.clientId = connection.name
                            ConnectionRegistry.connections.add(connection)
                            try {
                                for (frame in incoming) {
                                    // Handled one at a time, off the engine's threads, as the
                                    // handler blocks while it talks to devices.
                                    withContext(Dispatchers.IO) {
                                        when (FrameTypeSwitchMap.`$SwitchMap$io$ktor$websocket$FrameType`[frame.frameType.ordinal]) {
                                            1 -> handler.onTextMessage((frame as Frame.Text).readText(), false)
                                            2 -> handler.onBinaryMessage(frame.readBytes(), false)
                                        }
                                    }
                                }
                            } finally {
                                ConnectionRegistry.connections.remove(connection)
                            }
                        }
                    }
                }
            }
        })
    }
}
