/*
 * Checks that AppSslSettings written with updateCertificateInfo come back unchanged when the
 * store's data is read again through mapStoreData.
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
class CertificateStoreTest {
    @Test
    fun savedSslSettingsAreReadBack() = runBlocking {
        val store = CertificateStore(RuntimeEnvironment.getApplication())
        // Four different strings make sure that any two fields swapped on the way in or out would
        // fail the equality check.
        val settings = AppSslSettings("ca-base64", "server-base64", "pub-base64", "priv-base64")

        store.updateCertificateInfo(settings)

        // Read the way PrinterFlowCollector reads the store.
        val data = store.dataStore.getValue(store.context, CertificateStore.properties[0]).data
        // With kind 4, mapStoreData turns the raw data flow into AppSslSettings, the same call and
        // cast CertificateExpiryTest uses.
        assertEquals(settings, mapStoreData(data, 4).first())
    }
}
