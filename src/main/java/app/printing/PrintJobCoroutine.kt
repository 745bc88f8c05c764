/*
 * Decides whether an origin may print. A cached license for the origin settles it at once;
 * otherwise the source URL is fetched and LicenseManager checks its body against the origin and
 * source hosts. A valid outcome starts PrintNotifier in GlobalScope, and the method returns a
 * LanguageTag in each case.
 */
package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.MainApp

import io.ktor.http.Url

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Checks the origin against the cache and, failing that, against the response of the source URL.
 */
class PrintJobCoroutine(private val context: Context, origin: String, url: String?, authorization: String) {
    private val origin = origin
    private val url = url
    private val authorization = authorization

    suspend fun run(): LanguageTag {
        val cache = MainApp.instance.getLicenseCacheManager(context)
        if (runBlocking { LicenseManager.isOriginLicensed(cache, origin) }) {
            return LanguageTag(errorMessageText = null, isValid = true)
        }
        val messageStart = f6.n_2.L2(g3.t.C4(MessageParts.first))
        val messageMiddle = f6.n_2.L2(g3.t.C4(MessageParts.second))
        // Null, empty and whitespace-only URLs all stop here without a request.
        if (url.isNullOrBlank()) {
            return LanguageTag(errorMessageText = "$messageStart ${f6.n_2.L2(g3.t.C4(MessageParts.blankSourceEnd))}.", isValid = false)
        }
        return try {
            val resp = runBlocking { HttpGetRequest(url, authorization).run() }
            // The status code is not read; the body, or HttpGetRequest's error message on failure,
            // goes to checkLicense as it is.
            val responseData = resp.responseData
            val dateStr = resp.date
            val msg = "$messageStart $messageMiddle (Source: $url) - ${f6.n_2.L2(g3.t.C4(MessageParts.responseLabel))}: $responseData - ID: $dateStr"
            val originStr = Url(origin)
            val destStr = Url(url)
            // Ports 80 and 443, and a port of 0 or less, give no suffix; port 8080 on host h gives
            // h:8080.
            val originPort = if (originStr.port > 0 && originStr.port != 80 && originStr.port != 443) ":${originStr.port}" else ""
            val destPort = if (destStr.port > 0 && destStr.port != 80 && destStr.port != 443) ":${destStr.port}" else ""
            val originHost = "${originStr.host}$originPort"
            val destHost = "${destStr.host}$destPort"
            val result = LicenseManager.checkLicense(responseData, originHost, destHost, dateStr)
            if (result.isValid) {
                val cacheManager = MainApp.instance.getLicenseCacheManager(context)
                // Launched without waiting, so the result is returned without waiting for the
                // notifier.
                GlobalScope.launch { PrintNotifier(context, origin, cacheManager).run() }
            }
            result.copy(log = msg)
        } catch (e: Exception) {
            LanguageTag(
                errorMessageText = appendErrorMessage(
                    e,
                    StringBuilder().append(messageStart).append(' ').append(messageMiddle).append(". Error: ")
                ),
                isValid = false
            )
        }
    }
}
