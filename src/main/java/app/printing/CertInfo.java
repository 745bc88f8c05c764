/*
 * Holds a certificate's expiration date, days until expiry and issuer name in final fields, with
 * equality, hashing and text form over all three.
 */
package app.printing;

import java.time.Instant;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class CertInfo {
    public final Date expirationDate;
    public final long expireInDays;
    public final String issuerName;

    public CertInfo() {
        // Defaults to the current instant, zero days and an empty issuer.
        this(Date.from(Instant.now()), 0L, "");
    }

    public CertInfo(Date expirationDate, long expireInDays, String issuerName) {
        // A null expirationDate or issuerName throws here; expireInDays is not checked and may be
        // negative.
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(issuerName, "issuerName");
        this.expirationDate = expirationDate;
        this.expireInDays = expireInDays;
        this.issuerName = issuerName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertInfo)) {
            return false;
        }
        CertInfo other = (CertInfo) obj;
        if (!Intrinsics.areEqual(this.expirationDate, other.expirationDate)) {
            return false;
        }
        if (this.expireInDays != other.expireInDays) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuerName, other.issuerName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination: (dateHash * 31 + foldedDays) * 31 +
        // issuerHash.
        int hashCode = this.expirationDate.hashCode() * 31;
        long days = this.expireInDays;
        // The long is folded to an int by XORing its two halves; for -1 the halves cancel and the
        // fold gives 0.
        return this.issuerName.hashCode() + ((hashCode + ((int) (days ^ (days >>> 32)))) * 31);
    }

    public final String toString() {
        Date date = this.expirationDate;
        long days = this.expireInDays;
        String issuer = this.issuerName;
        StringBuilder sb = new StringBuilder("CertInfo(expirationDate=");
        sb.append(date);
        sb.append(", expireInDays=");
        sb.append(days);
        sb.append(", issuerName=");
        return format.Builders.appendAndBuild(sb, issuer, ')');
    }
}
