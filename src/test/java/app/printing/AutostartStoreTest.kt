/*
 * Checks that AutostartStore persists the autostart flag. After each setAutostart call, the first
 * value of autostartFlow must equal what was just written; the test runs under Robolectric with a
 * plain Application.
 */
package app.printing

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutostartStoreTest {
    @Test
    fun autostartOnThenOffIsReadBackByTheFlow() = runBlocking {
        val store = AutostartStore(RuntimeEnvironment.getApplication())

        store.setAutostart(true)
        assertEquals(true, store.autostartFlow.first())
        // Writing false after true shows that the flow reports the latest write, not only the
        // first one.
        store.setAutostart(false)
        assertEquals(false, store.autostartFlow.first())
    }
}
