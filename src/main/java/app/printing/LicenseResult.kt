package app.printing

/*
 * The licence check's result goes by three names: LicenseResult and LanguageTag are
 * LicenseValidationInfo. The Kotlin calls that the Java class lacks (the data class's defaults
 * constructor, its named constructor and copy) hand on to its own mask constructor and copy$default.
 */

typealias LicenseResult = LicenseValidationInfo

typealias LanguageTag = LicenseValidationInfo

/** The empty result: not valid, error "" and log "" (every default). */
fun LicenseResult(): LicenseValidationInfo = LicenseValidationInfo(null, false, 7)

/** A result with this error (null stands for "") and validity; the log is "". */
fun LanguageTag(errorMessageText: String?, isValid: Boolean): LicenseValidationInfo =
    LicenseValidationInfo(errorMessageText, isValid, if (errorMessageText == null) 6 else 4)

/** copy: the fields not named keep this result's values. */
fun LicenseValidationInfo.copy(
    isValid: Boolean = this.isValid,
    errorMessage: String = this.error,
    log: String = this.log,
): LicenseValidationInfo = LicenseValidationInfo.`copy$default`(this, isValid, errorMessage, log, 0)
