/*
 * Starts an AppStartCollector for the receiving context once the system reports that boot has
 * completed.
 */
package com.jalmetra.jsprintmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.printing.AppStartCollector

class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            context?.let {
                // GlobalScope binds the coroutine to no lifecycle; a null context or any other
                // action does nothing.
                GlobalScope.launch {
                    AppStartCollector(it)
                }
            }
        }
    }
}
