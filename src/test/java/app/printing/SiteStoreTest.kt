package app.printing

import androidx.navigation.compose.l_2
import org.robolectric.RuntimeEnvironment
import com.jalmetra.jsprintmanager.Site
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The store needs only a context, so the plain Application stands in for MainApp; the store is
// built the way its getter builds it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SiteStoreTest {
    @Test
    fun savedSitesAreFoundWithTheirBlockedFlag() {
        val store = SiteStore(RuntimeEnvironment.getApplication())
        runBlocking { store.addSite(l_2.R1(listOf(Site("10.0.0.5:9100", false), Site("AA:BB:CC:DD:EE:FF", true)))) }

        assertEquals(Site("10.0.0.5:9100", false), store.findSite("10.0.0.5:9100"))
        assertEquals(Site("AA:BB:CC:DD:EE:FF", true), store.findSite("AA:BB:CC:DD:EE:FF"))
        assertNull(store.findSite("10.0.0.6:9100"))
    }
}
