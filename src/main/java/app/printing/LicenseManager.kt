/*
 * Verifies licence strings offline by rebuilding a hash from the licence text and comparing it
 * with the hash the licence carries, then applying site rules to decide validity. checkLicense
 * splits the licence, picks a prefix, separator and suffix by the type markers, runs the text
 * through encodeBytes and hashes twice with sha256Hex, once truncated and once with the supplied
 * date value appended. A hash match leads to the site and marker checks, which set isValid and
 * errorMessage on a copy of LicenseResult. validateLicense instead blocks the caller on
 * PrintJobCoroutine, and the decoded prefix strings are read-only state used by each checkLicense
 * call.
 */
package app.printing

import android.content.Context
import kotlinx.coroutines.runBlocking
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LicenseManager {
    /**
     * Decoded once when the object is first used; each prefix, separator and suffix triple serves
     * one licence family when the hash input is built.
     */
    private val defaultPrefix = LicenseStrings.defaultPrefix.toByteArray().decodeToString()
    private val defaultSeparator = LicenseStrings.defaultSeparator.toByteArray().decodeToString()
    private val defaultSuffix = LicenseStrings.defaultSuffix.toByteArray().decodeToString()
    private val aspPrefix = LicenseStrings.aspPrefix.toByteArray().decodeToString()
    private val aspSeparator = LicenseStrings.aspSeparator.toByteArray().decodeToString()
    private val aspSuffix = LicenseStrings.aspSuffix.toByteArray().decodeToString()
    private val phpPrefix = LicenseStrings.phpPrefix.toByteArray().decodeToString()
    private val phpSeparator = LicenseStrings.phpSeparator.toByteArray().decodeToString()
    private val phpSuffix = LicenseStrings.phpSuffix.toByteArray().decodeToString()

    fun checkLicense(
        license: String,
        wsOrigin: String,
        urlOrigin: String,
        fechaActual: Long
    ): LicenseResult {

        val HK_LICENSE_DELIMITER_LICENSE = LicenseStrings.licenseDelimiter.toByteArray().decodeToString()
        val HK_LICENSE_DELIMITER_LICENSE_LOCALHOST = LicenseStrings.licenseDelimiterLocalhost.toByteArray().decodeToString()
        val HK_LICENSE_DELIMITER_SITE_SEPARATOR = LicenseStrings.siteSeparator.toByteArray().decodeToString()
        val HK_LICENSE_ERROR_MESSAGE_LABEL = LicenseStrings.errorMessageLabel.toByteArray().decodeToString()
        val HK_LICENSE_ERROR_MESSAGE_SITE_NOT_IN_LICENSE = LicenseStrings.siteNotInLicense.toByteArray().decodeToString()
        val HK_LICENSE_ERROR_MESSAGE_RESTRICTED_SITE = LicenseStrings.restrictedSite.toByteArray().decodeToString()
        val HK_LICENSE_ERROR_MESSAGE_INVALID_LICENSE = LicenseStrings.invalidLicense.toByteArray().decodeToString()

        // These unchanged defaults are what the early return hands back when no listed site
        // matches.
        var result = LicenseResult()

        // Strip the surrounding braces
        val licenseBegin = license.substringAfter('{').substringBefore('}')

        // Extract the given hash
        val originalLicenseHash = licenseBegin.substringAfter('|')

        // License data in front of the hash
        val licenseString = licenseBegin.substringBefore('|')

        // License type in front of the list of sites
        val licenseType = licenseString.substringBefore(';')

        //Either marker in the license type skips the site checks
        val devLicense = licenseType
            .contains(HK_LICENSE_DELIMITER_LICENSE)
                || licenseType
            .contains(HK_LICENSE_DELIMITER_LICENSE_LOCALHOST)

        //This marker decides the validity once the sites are accepted
        val localhostInLicense = licenseType
            .contains(HK_LICENSE_DELIMITER_SITE_SEPARATOR)

        // Text "T;" splits into one empty site, not an empty list, so it takes the site-matching
        // branch.
        val fullLicense: List<String>

        if (licenseString.contains(';')) {
            //If it is a multisite licence, the sites follow ";" and are separated by "#"
            fullLicense = licenseString.substringAfter(';').split('#')
        } else {
            //No list of sites
            fullLicense = emptyList()
        }

        //Calculate License Hash
        val licenseCalculatedHash : String
        // Only the chosen prefix lands here, and its UTF-8 bytes start the hash input.
        val licensePlainText = StringBuilder()
        val licenseByteArray : MutableList<Byte> = ArrayList()

        // Markers are searched in the whole licence text, sites included, and the ASP check wins
        // when both appear.
        if (licenseString.contains("WCPASP")) {
            //Prefix bytes, encoded license, suffix bytes
            licensePlainText.append(aspPrefix)
            licenseByteArray.addAll(licensePlainText.toString().toByteArray(Charsets.UTF_8).toList())
            // Spaces become the family separator before encoding, while the prefix and suffix
            // bytes stay unencoded.
            licenseByteArray.addAll(encodeBytes(licenseString.replace(" ", aspSeparator)).toList())
            licenseByteArray.addAll(aspSuffix.toByteArray(Charsets.UTF_8).toList())
        } else if (licenseString.contains("WCPPHP")) {
            //Prefix bytes, encoded license, suffix bytes
            licensePlainText.append(phpPrefix)
            licenseByteArray.addAll(licensePlainText.toString().toByteArray(Charsets.UTF_8).toList())
            licenseByteArray.addAll(encodeBytes(licenseString.replace(" ", phpSeparator)).toList())
            licenseByteArray.addAll(phpSuffix.toByteArray(Charsets.UTF_8).toList())
        } else {
            licensePlainText.append(defaultPrefix)
            licenseByteArray.addAll(licensePlainText.toString().toByteArray(Charsets.UTF_8).toList())
            licenseByteArray.addAll(encodeBytes(licenseString.replace(" ", defaultSeparator)).toList())
            licenseByteArray.addAll(defaultSuffix.toByteArray(Charsets.UTF_8).toList())
        }

        //Calculate STRICTLY the first 40 characters of the SHA256 hash
        val licenseSHA256 = sha256Hex(licenseByteArray.toByteArray()).substring(0, 40)

        //Hash the first 40 chars together with the date value
        licenseCalculatedHash = sha256Hex("$licenseSHA256$fechaActual".toByteArray(Charsets.US_ASCII)).lowercase()

        //Check if the given has is the same as the calculated one
        if (licenseCalculatedHash == originalLicenseHash) {
            // Development markers skip all site checks and leave validity to the site-separator
            // marker.
            if (!devLicense) {
                if (fullLicense.isEmpty())
                {
                    // The two flags are always opposites: validity needs matching origins plus the
                    // marker; otherwise the restricted-site error applies when the origins match,
                    // and the not-in-licence error naming wsOrigin applies when they differ.
                    val isOrigin = wsOrigin == urlOrigin
                    val isLocalhost = wsOrigin != urlOrigin
                    var error = ""

                    if (isOrigin && localhostInLicense) {
                        // Do nothing
                    } else {
                        error = buildString {
                            if (isLocalhost) {
                                append("$HK_LICENSE_ERROR_MESSAGE_LABEL $HK_LICENSE_ERROR_MESSAGE_SITE_NOT_IN_LICENSE ")
                                append(wsOrigin)
                            } else {
                                append("$HK_LICENSE_ERROR_MESSAGE_LABEL $HK_LICENSE_ERROR_MESSAGE_RESTRICTED_SITE ")
                                append(HK_LICENSE_DELIMITER_SITE_SEPARATOR)
                            }
                        }
                    }
                    result = result.copy(errorMessage = error, isValid = isOrigin && localhostInLicense)
                } else {
                    val siteInLicense = fullLicense.any { site ->
                        site == wsOrigin || (site.startsWith("www.") && site.replace("www.", "") == wsOrigin)
                    }
                    // A missing site leaves errorMessage unset.
                    if (!siteInLicense) {
                        // No site matches: the untouched result is returned
                        return result
                    }
                    result = result.copy(isValid = localhostInLicense)
                }
            } else {
                result = result.copy(isValid = localhostInLicense)
            }
        } else {
            // A hash mismatch gives the invalid-licence error whatever the sites are.
            val error = "$HK_LICENSE_ERROR_MESSAGE_LABEL $HK_LICENSE_ERROR_MESSAGE_INVALID_LICENSE"
            result = result.copy(errorMessage = error, isValid = false)
        }

        return result
    }


    /**
     * Returns 64 hex characters, two per digest byte, with negative bytes formatted as their
     * unsigned value.
     */
    fun sha256Hex(bytes: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(bytes)
        return hashBytes.joinToString("") { "%02X".format(it) } // <- uppercase
    }

    /**
     * Maps each signed UTF-8 byte on its own: an even b becomes (b+17)%255 and an odd b becomes
     * (b+18)%255. So 'a' (97) and 'b' (98) both give 115, -61 gives -43, and the output length
     * equals the UTF-8 length.
     */
    fun encodeBytes(str: String): ByteArray {
        val input = str.toByteArray(Charsets.UTF_8)
        val result = ArrayList<Byte>()

        for (byte in input) {
            val b = byte.toInt()

            val value = if (b % 2 == 0) {
                (b + 17) % 255
            } else {
                (b + 18) % 255
            }

            result.add(value.toByte())
        }

        return result.toByteArray()
    }
    /**
     * Blocks the calling thread until PrintJobCoroutine.run finishes, and a null licence is passed
     * as an empty string.
     */
    fun validateLicense(licenseUrl: String, license: String?, origin: String, context: Context): LicenseResult = runBlocking {
        return@runBlocking PrintJobCoroutine(context, origin, licenseUrl, license.orEmpty()).run()

    }

    /** Whether the licence cache holds this origin for the running app version (LicenseChecker). */
    suspend fun isOriginLicensed(cache: SettingsStore, origin: String): Boolean = LicenseChecker(cache, origin)()
}
