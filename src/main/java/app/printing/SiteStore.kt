package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.Site
import kotlinx.coroutines.runBlocking

class SiteStore(private val appContext: Context) {
    val Context.dataStore: o2.h_2 by androidx.navigation.compose.l_2.w1(SITES_KEY_NAME)

    private val sitesFlow = o2.v_2(appContext.dataStore.b(), 3)

    companion object {
        private val SITES_KEY_NAME = f6.n_2.L2(g3.t.C4(SettingsKeys.sitesStoreNameSource))
        val SITES_KEY = r2.d_2("sites")
    }

    /**
     * Blocks the calling thread until the lookup in the sites store finishes.
     */
    fun findSite(uri: String): Site? = runBlocking(block = FindSiteLambda(this, uri, null)) as Site?

    suspend fun addSite(site: String) {
        val store = appContext.dataStore
        // Adds the site through an edit of the same store that findSite reads.
        androidx.navigation.compose.k_2.L0(store, AddSiteLambda(site, null))
    }
}
