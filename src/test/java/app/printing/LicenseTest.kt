package app.printing

import com.jalmetra.jsprintmanager.MainApp
import com.jalmetra.jsprintmanager.WssPage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import licenseserver.LicenseServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * set_license over wss against the always-refusing licence-server stand-in, the licence
 * check's wrong-hash refusal, and the AES licensed-origin cache. No licence is ever made valid:
 * every licence text here has a wrong hash, and the cache entries are written for other origins
 * than the page's.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The refusal LicenseManager.checkLicense builds for a wrong hash, read the way it reads it. */
    private val invalidLicenceError =
        "${LicenseStrings.errorMessageLabel.toByteArray().decodeToString()} " +
            LicenseStrings.invalidLicense.toByteArray().decodeToString()

    /** The licence text as PrintSocketHandler reads it for a blank URL. */
    private val licenceText = SettingsKeys.licenseText.toByteArray().decodeToString()


    @Test
    fun setLicenseFromTheRefusingServerIsInvalidAndJobsStayParked() {
        val server = LicenseServer.start(0)
        try {
            val url = "http://localhost:${server.address.port}/licence"
            WssPage().use { page ->
                page.send("""{"id":"1","type":"set_license","data":"{\"url\":\"$url\",\"authorization\":\"k\"}"}""")
                val reply = Json.parseToJsonElement(page.reply()).jsonObject
                assertEquals("1", reply["id"]!!.jsonPrimitive.content)
                assertEquals("message", reply["type"]!!.jsonPrimitive.content)
                val data = reply["data"]!!.jsonObject
                assertFalse(data["isValid"]!!.jsonPrimitive.boolean)
                assertEquals(invalidLicenceError, data["error"]!!.jsonPrimitive.content)
                // The log names the source URL and carries the stand-in's answer: it was fetched.
                val log = data["log"]!!.jsonPrimitive.content
                assertTrue(log, log.contains("(Source: $url)") && log.contains(LicenseServer.REFUSAL))
                assertEquals("""{"id":"1","type":"message","last":true}""", page.reply())

                page.send("""{"id":"2","type":"tcp","data":"{\"address\":\"127.0.0.1\",\"port\":9100}"}""")
                assertNotNull("the tcp open is parked with a job notification", page.jobNotification())
            }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun blankOrMissingUrlAnswersTheLicenceText() = WssPage().use { page ->
        val expected = { id: String -> """{"id":"$id","type":"message","result":{"result":${JsonPrimitive(licenceText)}}}""" }
        page.send("""{"id":"3","type":"set_license","data":"{\"url\":\"\",\"authorization\":\"k\"}"}""")
        assertEquals(expected("3"), page.reply())
        assertEquals("""{"id":"3","type":"message","last":true}""", page.reply())

        page.send("""{"id":"4","type":"set_license","data":"{}"}""")
        assertEquals(expected("4"), page.reply())
        assertEquals("""{"id":"4","type":"message","last":true}""", page.reply())
    }

    /**
     * Only the wrong-hash branch is reachable: the "site not in licence" and "restricted site"
     * branches sit behind a matching hash, and no valid licence is ever made for a test.
     */
    @Test
    fun checkLicenseRefusesAWrongHashForEveryLicenceKind() {
        val texts = listOf(
            "{ABC;shop.example|0123456789abcdef}",
            "{WCPASP;shop.example#www.shop.example|0123456789abcdef}",
            "{WCPPHP|deadbeef}",
            LicenseServer.REFUSAL,
            "",
        )
        for (text in texts) {
            val result = LicenseManager.checkLicense(text, "shop.example", "localhost:8089", System.currentTimeMillis())
            assertFalse(text, result.isValid)
            assertEquals(text, invalidLicenceError, result.error)
        }
    }

    @Test
    fun cacheReadsBackASavedOriginForTheSameAppVersionOnly() = runBlocking {
        val cache = MainApp.instance.getLicenseCacheManager(app)
        val packageInfo = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        suspend fun save(origin: String) = LicenseUploader(mutableListOf(), app, origin, cache)(cache.settings.first().orEmpty())
        suspend fun cached(origin: String) = LicenseChecker(cache, origin)()

        assertEquals("8.0", packageInfo.versionName)
        assertTrue(save("https://cached.example"))
        assertTrue(cached("https://cached.example"))
        assertTrue(LicenseManager.isOriginLicensed(cache, "https://cached.example"))
        assertFalse(cached("https://other.example"))
        val stored = cache.settings.first().orEmpty()
        assertFalse("stored encrypted: $stored", stored.isBlank() || stored.contains("cached.example"))

        // An entry written while another version was installed does not count for 8.0, and the
        // earlier entry is kept beside it.
        packageInfo.versionName = "7.3"
        save("https://older.example")
        packageInfo.versionName = "8.0"
        assertFalse(cached("https://older.example"))
        assertTrue(cached("https://cached.example"))

        // After an upgrade the 8.x entry stops matching too.
        packageInfo.versionName = "9.0"
        assertFalse(cached("https://cached.example"))
    }
}
