/*
 * A foreground service that runs a Netty-backed server on its own thread. Each start command posts
 * a notification that takes its text from an intent extra and opens MainActivity when tapped. The
 * first start, or any start after the thread has died, builds a BluetoothDeviceLister, hands it to
 * a new NettyServerThread and starts it. onDestroy stops the engine and interrupts the thread only
 * while the thread is alive.
 */
package com.jalmetra.jsprintmanager

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.jalmetra.jsprintmanager8.R
import app.printing.BluetoothDeviceLister
import app.printing.CertificateManager
import app.printing.NettyServerThread
import app.printing.ServerInfo

class FS : Service() {
    lateinit var wsThread: Thread
    lateinit var ws: NettyServerThread
    lateinit var btDeviceManager: BluetoothDeviceLister
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (wsThread.isAlive) {
            (ws.`engine$delegate`.value as io.ktor.server.netty.NettyApplicationEngine).stop(1000, 2000)
            wsThread.interrupt()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationText = intent?.getStringExtra(appName + "NotificationText")
        // Create an Intent for the activity you want to start
        val resultIntent = Intent(this, MainActivity::class.java)
        val helper = MainApp.defaultConfig.getInstance().getAppNotifications(this)
        // Create the PendingIntent
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val notificationBuilder =
            NotificationCompat.Builder(helper.context, helper.serviceChannelId)
                .setContentTitle(helper.appName)
                .setContentText(notificationText)
                .setSmallIcon(R.drawable.baseline_miscellaneous_services_24)
                .setContentIntent(pendingIntent)
                .build()
        // startForeground runs before the early return, so every start command reposts
        // notification id 1, replacing the previous one.
        startForeground(1, notificationBuilder)
        // A start command while the server thread runs keeps that server, which onDestroy stops.
        // Otherwise a new lister, server and thread are built.
        if (::wsThread.isInitialized && wsThread.isAlive) return START_NOT_STICKY
        btDeviceManager = BluetoothDeviceLister(this)
        ws = NettyServerThread().apply {
            config = btDeviceManager
            host = filesDir.absolutePath
            mainContext = this@FS
        }
        // A plain Thread, not a coroutine, lets onDestroy test isAlive and interrupt it.
        wsThread = Thread(ws)
        wsThread.start()
        return START_NOT_STICKY
    }

    companion object {
        lateinit var appConfig: CertificateManager
        lateinit var logSink: ServerInfo
        lateinit var appName: String
    }
}
