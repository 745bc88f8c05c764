/*
 * Holds the outcome of a license check, made of a validity flag, an error text and a log text,
 * with Kotlin-style copy, equality, hashing and text form.
 */
package app.printing;

public final class LicenseValidationInfo {
    public final String error;
    public final boolean isValid;
    public final String log;

    /**
     * The argument order is error, log, isValid, which differs from both the secondary constructor
     * and copy$default.
     */
    public LicenseValidationInfo(String error, String log, boolean isValid) {
        androidx.navigation.compose.l_2.S(error, "error");
        androidx.navigation.compose.l_2.S(log, "log");
        this.isValid = isValid;
        this.error = error;
        this.log = log;
    }

    // Mask bits pick defaults: 1 = isValid, 2 = error, 4 = log
    public LicenseValidationInfo(String error, boolean isValid, int mask) {
        // With mask 7 every default applies: error and log become empty strings and isValid
        // becomes false.
        this((mask & 2) != 0 ? "" : error, (mask & 4) != 0 ? "" : null, (mask & 1) != 0 ? false : isValid);
    }

    /**
     * Each set mask bit keeps the source's value; with mask 6, for example, only isValid comes
     * from the argument, while error and log are carried over from info.
     */
    public static LicenseValidationInfo copy$default(LicenseValidationInfo info, boolean isValid, String error, String log, int mask) {
        if ((mask & 1) != 0) {
            isValid = info.isValid;
        }
        if ((mask & 2) != 0) {
            error = info.error;
        }
        if ((mask & 4) != 0) {
            log = info.log;
        }
        androidx.navigation.compose.l_2.S(error, "error");
        androidx.navigation.compose.l_2.S(log, "log");
        return new LicenseValidationInfo(error, log, isValid);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseValidationInfo)) {
            return false;
        }
        LicenseValidationInfo other = (LicenseValidationInfo) obj;
        // isValid is compared first, then error, then log.
        if (this.isValid != other.isValid) {
            return false;
        }
        if (!androidx.navigation.compose.l_2.A(this.error, other.error)) {
            return false;
        }
        if (!androidx.navigation.compose.l_2.A(this.log, other.log)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean valid = this.isValid;
        // validHash ends as 1 for true and 0 for false, then is scaled by 31 before error and log
        // are folded in.
        int validHash = 1;
        if (!valid) {
            validHash = valid ? 1 : 0;
        }
        int partial = validHash * 31;
        return this.log.hashCode() + org.bouncycastle.jcajce.provider.asymmetric.a_2.e(this.error, partial, 31);
    }

    public final String toString() {
        boolean valid = this.isValid;
        String errorText = this.error;
        String logText = this.log;
        StringBuilder sb = new StringBuilder("LicenseValidationInfo(isValid=");
        sb.append(valid);
        sb.append(", error=");
        sb.append(errorText);
        sb.append(", log=");
        return format.Builders.appendAndBuild(sb, logText, ')');
    }
}
