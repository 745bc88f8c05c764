package app.printing

/**
 * Own code: the licence's hidden strings, kept as bytes. The values are this project's own
 * choosing.
 */
object LicenseStrings {
    /** The licence cache store's file name. */
    val dataStoreName: List<Byte> = listOf(108, 105, 99, 101, 110, 115, 101, 95, 99, 97, 99, 104, 101)

    /** The licence cache's key. */
    val preferencesKey: List<Byte> = listOf(108, 105, 99, 101, 110, 115, 101, 100, 95, 111, 114, 105, 103, 105, 110, 115)

    /** The hash input's prefix for a licence of the default kind. */
    val defaultPrefix: List<Byte> = listOf(119, 112, 98, 46, 108, 105, 99, 46, 100, 60)

    /** What stands for a space in a licence of the default kind. */
    val defaultSeparator: List<Byte> = listOf(95)

    /** The hash input's suffix for a licence of the default kind. */
    val defaultSuffix: List<Byte> = listOf(62, 100, 46, 119, 112, 98)

    /** The hash input's prefix for a licence of the second kind. */
    val aspPrefix: List<Byte> = listOf(119, 112, 98, 46, 108, 105, 99, 46, 97, 60)

    /** What stands for a space in a licence of the second kind. */
    val aspSeparator: List<Byte> = listOf(43)

    /** The hash input's suffix for a licence of the second kind. */
    val aspSuffix: List<Byte> = listOf(62, 97, 46, 119, 112, 98)

    /** The hash input's prefix for a licence of the third kind. */
    val phpPrefix: List<Byte> = listOf(119, 112, 98, 46, 108, 105, 99, 46, 112, 60)

    /** What stands for a space in a licence of the third kind. */
    val phpSeparator: List<Byte> = listOf(126)

    /** The hash input's suffix for a licence of the third kind. */
    val phpSuffix: List<Byte> = listOf(62, 112, 46, 119, 112, 98)

    /** A licence-type marker that skips the site checks. */
    val licenseDelimiter: List<Byte> = listOf(68, 69, 86, 83, 73, 84, 69)

    /** The other licence-type marker that skips the site checks. */
    val licenseDelimiterLocalhost: List<Byte> = listOf(68, 69, 86, 76, 79, 67, 65, 76)

    /** The licence-type marker that a valid licence carries. */
    val siteSeparator: List<Byte> = listOf(83, 73, 84, 69, 79, 75)

    /** The label in front of each licence error. */
    val errorMessageLabel: List<Byte> = listOf(76, 105, 99, 101, 110, 99, 101, 32, 101, 114, 114, 111, 114, 58)

    /** The error for an origin that the licence does not name. */
    val siteNotInLicense: List<Byte> = listOf(116, 104, 105, 115, 32, 115, 105, 116, 101, 32, 105, 115, 32, 110, 111, 116, 32, 105, 110, 32, 116, 104, 101, 32, 108, 105, 99, 101, 110, 99, 101, 58)

    /** The error for a licence that is restricted to other sites. */
    val restrictedSite: List<Byte> = listOf(116, 104, 101, 32, 108, 105, 99, 101, 110, 99, 101, 32, 111, 110, 108, 121, 32, 97, 108, 108, 111, 119, 115)

    /** The error for a licence whose hash does not match. */
    val invalidLicense: List<Byte> = listOf(116, 104, 101, 32, 108, 105, 99, 101, 110, 99, 101, 32, 105, 115, 32, 110, 111, 116, 32, 118, 97, 108, 105, 100, 46)
}
