/*
 * Checks how MainApp.initServices warns about the CA certificate. A CA ending in ten days must
 * produce a notification naming the expiry and "(in 10 days)". An expired CA must produce the
 * expired text and a matching entry in the log store. Each case swaps a freshly signed CA into the
 * stored AppSslSettings and reruns initServices, and warning() reads the text of notification 1
 * through Robolectric's shadow.
 */
package com.jalmetra.jsprintmanager

import android.app.Notification
import android.app.NotificationManager
import app.printing.AppSslSettings
import app.printing.CertificateStore
import app.printing.mapStoreData
import common.AppCompanion
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CertificateExpiryTest {
    private val app = RuntimeEnvironment.getApplication() as MainApp

    /** The stored certificate set, with its CA replaced by one that ends in the given days. */
    private fun storeCaEndingIn(days: Int) = runBlocking {
        // Waits up to 200 × 100 ms = 20 s for the app to install its certificate set, because the
        // stored settings read below must already exist. Once the set is installed, the remaining
        // iterations return without sleeping.
        repeat(200) { if (!AppCompanion.isCertificateInstalled(app)) Thread.sleep(100) }
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val now = System.currentTimeMillis()
        val name = X500Name("CN=Expiry Test CA")
        // For days = 10 the end is now + 864 000 000 ms − 3 600 000 ms, one hour short of ten
        // days, which the test expects to be shown as "(in 10 days)". For days = 0 the end is an
        // hour in the past. The Long literals matter because 400 × 86 400 000 = 34 560 000 000
        // would overflow Int.
        val ca = JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(now - 400L * 86400000), Date(now + days * 86400000L - 3600000), name, keys.public)
            .build(JcaContentSignerBuilder("SHA256withECDSA").build(keys.private))
        val store = app.appSslSettingsManager
        val old = mapStoreData(store.dataStore.getValue(app, CertificateStore.properties[0]).data, 4).first() as AppSslSettings
        // The new CA is stored as base64 of its DER encoding, and the server certificate and both
        // keys are copied from the old set.
        store.updateCertificateInfo(AppSslSettings(Base64.getEncoder().encodeToString(ca.encoded), old.serverCert, old.pubKey, old.privKey))
    }

    private fun warning(): String {
        // Both cases read id 1, so the second assertion sees the text posted by the second
        // initServices run.
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
    }

    @Test
    fun aCertificateNearExpiryWarnsAndAnExpiredOneIsLogged() {
        storeCaEndingIn(10)
        app.initServices(app)
        assertTrue(warning(), warning().startsWith("Security certificate will expire on ") && warning().contains("(in 10 days)"))

        storeCaEndingIn(0)
        app.initServices(app)
        assertTrue(warning(), warning().startsWith("Security certificate has expired!"))
        // The log entry may land after initServices returns. The loop therefore polls the log
        // store up to 50 times at 100 ms (5 s) and leaves runBlocking as soon as the text appears;
        // if it falls through, the test fails.
        runBlocking {
            repeat(50) {
                val log = LogsDataStoreHelper.dataStore.getValue(app, LogsDataStoreHelper.properties[0]).data.first()[LogsDataStoreHelper.entriesKey].orEmpty()
                if (log.contains("Security certificate has expired!")) return@runBlocking
                Thread.sleep(100)
            }
            throw AssertionError("no log entry")
        }
    }
}
