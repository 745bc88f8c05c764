package host

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.jalmetra.jsprintmanager.FS
import com.jalmetra.jsprintmanager.MainActivity
import com.jalmetra.jsprintmanager.MainApp
import com.jalmetra.jsprintmanager.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start, not a test (surefire leaves it out by its name): the app runs in its host,
 * Robolectric. MainActivity is launched and its screen printed, then FS serves wss for the seconds given in `start.seconds`. As the host it prints
 * each notification the app posts, and a line typed on its input taps the newest notification's
 * action, as a user would.
 */
@RunWith(RobolectricTestRunner::class)
class StartHost {
    @Test
    fun serve() {
        val app = RuntimeEnvironment.getApplication() as MainApp
        val seconds = System.getProperty("start.seconds", "60").toLong()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle(10)
        println("MainActivity shows:")
        print(Screens.dump(activity.findViewById<android.view.View>(android.R.id.content)!!))
        val service = Robolectric.buildService(FS::class.java).create().startCommand(0, 1)
        println("FS serves wss://localhost:${app.wsServerInfo.port}/ for $seconds s; a line on the input taps the newest notification's action")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = ArrayList<Notification>()
        val input = System.`in`.bufferedReader()
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            for (n in notifications.allNotifications.filter { n -> posted.none { it === n } }) {
                posted += n
                val actions = n.actions.orEmpty().joinToString { it.title }
                println("notification: ${n.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${n.extras.getCharSequence(Notification.EXTRA_TEXT)} [$actions]")
            }
            if (System.`in`.available() > 0) {
                input.readLine()
                val newest = posted.lastOrNull { !it.actions.isNullOrEmpty() }
                println(if (newest == null) "no notification has an action" else "tap: ${newest.actions[0].title}")
                newest?.actions?.get(0)?.actionIntent?.send()
            }
            Thread.sleep(200)
        }
        service.destroy()
    }
}
