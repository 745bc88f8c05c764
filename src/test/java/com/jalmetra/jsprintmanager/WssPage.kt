/*
 * Plays the part of a web page against FS. Construction picks a free port, points the app's server
 * info at it, starts FS, waits until the port accepts connections, and opens a WebSocket whose
 * listener queues every text frame. Tests send frames, take replies in arrival order with reply(),
 * and release a parked request with approve(). close() aborts the socket and destroys the service,
 * so each test needs its own instance.
 */
package com.jalmetra.jsprintmanager

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.WebSocket
import java.nio.ByteBuffer
import java.security.cert.X509Certificate
import java.util.concurrent.CompletionStage
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** A page's side of the service: starts FS on a free port and talks wss to it (any certificate). */
class WssPage : AutoCloseable {
    /**
     * The system chooses an unused port, and closing the socket at once leaves the port free for
     * FS to bind.
     */
    val port = ServerSocket(0).use { it.localPort }
    val service: ServiceController<FS>
    private val replies = LinkedBlockingQueue<String>()
    private val socket: WebSocket

    init {
        // Set before FS starts, so that its server listens on this port.
        MainApp.instance.wsServerInfo = MainApp.instance.wsServerInfo.copy(port = port)
        service = Robolectric.buildService(FS::class.java).create().startCommand(0, 1)
        waitForPort(port)
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers() = arrayOf<X509Certificate>()
        }
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }
        socket = HttpClient.newBuilder().sslContext(tls).build().newWebSocketBuilder()
            .header("Origin", "https://shop.example")
            .buildAsync(URI("wss://localhost:$port/"), object : WebSocket.Listener {
                override fun onText(ws: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
                    replies.add(data.toString())
                    // The listener receives no further frames until it asks for them; requesting
                    // one each time keeps replies flowing.
                    ws.request(1)
                    return null
                }
            }).get(20, TimeUnit.SECONDS)
    }

    fun send(text: String) {
        // Waiting for each send keeps frames in call order and surfaces send failures here.
        socket.sendText(text, true).get(10, TimeUnit.SECONDS)
    }

    fun sendBinary(bytes: ByteArray) {
        socket.sendBinary(ByteBuffer.wrap(bytes), true).get(10, TimeUnit.SECONDS)
    }

    /**
     * Waits up to 20 s, then fails the test with "no reply" instead of blocking.
     */
    fun reply(): String = replies.poll(20, TimeUnit.SECONDS) ?: error("no reply")

    override fun close() {
        // abort drops the connection without a closing handshake.
        socket.abort()
        service.destroy()
    }

    /** The parked job's notification (id 2), once the app has posted it. */
    fun jobNotification(): Notification? {
        val notifications = shadowOf(MainApp.instance.getSystemService(NotificationManager::class.java))
        // Polls every 100 ms, up to 100 times, before giving up with null.
        repeat(100) { notifications.getNotification(2)?.let { return it }; Thread.sleep(100) }
        return null
    }

    /** Taps the parked job's action, as the user approves it, and removes the notification (the next job posts a new one). */
    fun approve() {
        jobNotification()!!.actions[0].actionIntent.send()
        // Runs the main looper so that the app handles the tapped action before the test reads
        // replies.
        shadowOf(Looper.getMainLooper()).idle()
        MainApp.instance.getSystemService(NotificationManager::class.java)!!.cancel(2)
    }

    private fun waitForPort(port: Int) {
        // Tries up to 200 rounds, each a 200 ms connect attempt followed by a 100 ms sleep, before
        // failing.
        repeat(200) {
            try {
                Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 200) }
                return
            } catch (e: Exception) {
                Thread.sleep(100)
            }
        }
        error("wss did not listen on $port")
    }
}
