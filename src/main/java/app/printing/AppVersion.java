/*
 * Immutable value pairing a version name with a long version number; equals, hashCode and toString
 * all use both fields.
 */
package app.printing;

import androidx.navigation.compose.l_2;

public final class AppVersion {
    public final String versionName;
    public final long versionNumber;

    public AppVersion(String versionName, long versionNumber) {
        this.versionName = versionName;
        this.versionNumber = versionNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppVersion)) {
            return false;
        }
        AppVersion appVersion = (AppVersion) other;
        return l_2.A(this.versionName, appVersion.versionName) && this.versionNumber == appVersion.versionNumber;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when versionName is null. Example: name "a" (hash 97) with
        // number 5 gives 97 * 31 + 5 = 3012, since Long.hashCode of a small non-negative long is
        // the value itself.
        int nameHash = this.versionName.hashCode();
        return Long.hashCode(this.versionNumber) + (nameHash * 31);
    }

    @Override
    public final String toString() {
        return "AppVersion(versionName=" + this.versionName + ", versionNumber=" + this.versionNumber + ")";
    }
}
