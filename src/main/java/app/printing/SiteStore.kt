/*
 * Keeps sites in a Preferences DataStore whose name comes from SITES_KEY_NAME, under the "sites"
 * key. findSite blocks the calling thread until siteLookup returns. addSite passes the store and a
 * StringSenderLambda built from the site string to L0.
 */
package app.printing

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.jalmetra.jsprintmanager.Site
import kotlinx.coroutines.runBlocking

class SiteStore(val appContext: Context) {
    /**
     * The DataStore is created lazily by the preferencesDataStore delegate on first access through
     * appContext.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(SITES_KEY_NAME)

    private val sitesFlow = mapStoreData(appContext.dataStore.data, 3)

    companion object {
        private val SITES_KEY_NAME = f6.n_2.L2(g3.t.C4(SettingsKeys.sitesStoreNameSource))
        @JvmField val sitesKey = stringPreferencesKey("sites")
    }

    /**
     * runBlocking holds the calling thread until the lookup finishes, so a call from the main
     * thread waits on DataStore input and output.
     */
    fun findSite(uri: String): Site? = runBlocking { siteLookup(this@SiteStore, uri) }

    suspend fun addSite(site: String) {
        val store = appContext.dataStore
        androidx.navigation.compose.k_2.L0(store, StringSenderLambda(site, null))
    }
}
