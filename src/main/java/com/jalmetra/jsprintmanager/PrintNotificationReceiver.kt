/*
 * On a broadcast with a non-blank wsSessionName and a msgId of zero or more (a missing msgId reads
 * as -1), it passes both to a WsConnectionCloser and calls close in a GlobalScope coroutine; other
 * broadcasts are ignored.
 */
package com.jalmetra.jsprintmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.printing.WsConnectionCloser
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PrintNotificationReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val wsSessionName = intent?.getStringExtra("wsSessionName")
        if (!wsSessionName.isNullOrBlank()) {
            val msgId = intent?.getLongExtra("msgId", -1L)
            if (msgId != null && msgId > -1L) {
                GlobalScope.launch {
                    WsConnectionCloser(msgId, wsSessionName).close()
                }
            }
        }
    }
}
