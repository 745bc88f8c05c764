/*
 * Exercises MainActivity's screens through the view tree with Screens: the bottom bar, starting FS
 * from Settings, the running panel's autostart switch and CA export, the Sites Manager's Block and
 * Remove buttons, and the Logs screen's Share and Clear buttons. State is seeded and checked
 * directly in the settings, sites and log stores. Because those writes and the redraws land after
 * the clicks, steps idle the looper repeatedly or poll before asserting.
 */
package com.jalmetra.jsprintmanager

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.Switch
import com.jalmetra.jsprintmanager.Screens.button
import com.jalmetra.jsprintmanager.Screens.idle
import com.jalmetra.jsprintmanager.Screens.tab
import com.jalmetra.jsprintmanager.Screens.texts
import com.jalmetra.jsprintmanager.Screens.views
import common.AppCompanion
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiTest {
    private val app = RuntimeEnvironment.getApplication() as MainApp

    /**
     * Fully sets up MainActivity, runs pending main-looper work, and returns the activity with its
     * content root.
     */
    private fun launch(): Pair<Activity, ViewGroup> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity to activity.findViewById<ViewGroup>(android.R.id.content)!!
    }

    private fun serviceRunning() {
        // Waits up to 20 s for the certificate to be installed; once it is, the remaining rounds
        // return at once without sleeping.
        repeat(200) { if (!AppCompanion.isCertificateInstalled(app)) Thread.sleep(100) }
        // Makes the shadow ActivityManager report FS as running, so Settings shows the running
        // panel without the service being started.
        val fs = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, FS::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(fs))
    }

    @Test
    fun theBarSwitchesScreensAndStartStartsTheService() {
        val (_, root) = launch()
        // Bar items are the clickable views that have a content description, listed in tree order.
        val items = views(root).filter { it.hasOnClickListeners() && it.contentDescription != null }.map { it.contentDescription.toString() }
        assertEquals(listOf("Home", "Sites Manager", "Settings", "Logs"), items)

        tab(root, "Sites Manager")
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith("No sites yet") || it == "Sites Manager" })

        tab(root, "Settings")
        assertTrue(texts(root).contains("Web Print Bridge Service is not running! Please start it."))
        button(root, "Start Service").performClick()
        var started: Intent? = null
        // Polls up to 50 times, idling before each check, until the started FS intent is recorded.
        repeat(50) { if (started == null) { idle(); started = shadowOf(app).nextStartedService; Thread.sleep(100) } }
        assertEquals(FS::class.java.name, started?.component?.className)
    }

    @Test
    fun theRunningPanelSetsAutostartAndSavesTheCaAsPem() {
        serviceRunning()
        val (activity, root) = launch()
        tab(root, "Settings")
        assertTrue(texts(root).toString(), texts(root).any { it.contains("running on 26443 port") })

        idle(10)
        (views(root).first { it is Switch } as Switch).performClick()
        val autostart = runBlocking {
            // Polls the stored flow up to 50 times and returns true from runBlocking as soon as
            // autostart reads true.
            repeat(50) { if (app.getGeneralSettingsManager(app).autostartFlow.first() == true) return@runBlocking true; Thread.sleep(100) }
            false
        }
        assertTrue(autostart)
        idle(10)
        assertTrue((views(root).first { it is Switch } as Switch).isChecked)

        button(root, "Save CA Certificate").performClick()
        // The button starts a picker for a result, and its intent is answered below with a
        // registered content uri.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val uri = Uri.parse("content://test/ca.crt")
        val file = ByteArrayOutputStream()
        // Registering the output stream makes the app's write to that uri land in file.
        shadowOf(app.contentResolver).registerOutputStream(uri, file)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        assertTrue(file.toString(), file.toString().startsWith("-----BEGIN CERTIFICATE-----"))
    }

    @Test
    fun theSitesManagerListsBlocksAndRemovesSites() {
        val store = app.getSitesSettingsManager(app)
        // Seeds one allowed site and one blocked site, in that order, directly into the store
        // before the screen opens.
        runBlocking { store.addSite(androidx.navigation.compose.l_2.R1(listOf(Site("a.example:9100", false), Site("b.example:9100", true)))) }
        val (_, root) = launch()
        tab(root, "Sites Manager")
        idle(20)
        assertTrue(texts(root).containsAll(listOf("a.example:9100", "b.example:9100")))
        // Each row shows the opposite action, Block for the allowed site and Allow for the blocked
        // one, in list order.
        assertEquals(listOf("Block", "Allow"), views(root).filterIsInstance<android.widget.Button>().map { it.text.toString() }.filter { it == "Block" || it == "Allow" })

        // The only Block button belongs to a.example, which the store then marks as blocked.
        button(root, "Block").performClick()
        idle(20)
        assertEquals(true, store.findSite("a.example:9100")?.blocked)
        // The first Remove belongs to a.example's row; after it, one row and one Remove button are
        // left.
        views(root).first { it is android.widget.Button && it.text == "Remove" }.performClick()
        idle(20)
        assertEquals(1, views(root).count { it is android.widget.Button && it.text == "Remove" })
        assertEquals(null, store.findSite("a.example:9100"))
    }

    @Test
    fun theLogsScreenListsSharesAndClearsEntries() {
        runBlocking {
            LogsDataStoreHelper.addEntry("first entry", app)
            LogsDataStoreHelper.addEntry("second entry", app)
        }
        val (activity, root) = launch()
        tab(root, "Logs")
        idle(20)
        // endsWith allows each shown entry to carry text before the message.
        assertEquals(2, texts(root).count { it.endsWith("first entry") || it.endsWith("second entry") })

        button(root, "Share").performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent as EXTRA_INTENT, and that intent's text includes the
        // log entries.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("second entry"))

        button(root, "Clear").performClick()
        idle(20)
        assertTrue(texts(root).contains("No log entries."))
        // Reads the stored entries directly from the first datastore in properties, bypassing the
        // screen.
        val stored = runBlocking { LogsDataStoreHelper.dataStore.getValue(app, LogsDataStoreHelper.properties[0]).data.first()[LogsDataStoreHelper.entriesKey] }
        // After clearing, the stored value may be absent, blank or an empty JSON list.
        assertTrue(stored.isNullOrBlank() || stored == "[]")
    }
}
