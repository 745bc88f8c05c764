/*
 * Immutable message carrying an id, a fixed type and license validation data, serialized by
 * WSMessageLicenseResultSerializer as the annotation names. equals and hashCode cover all three
 * fields in declaration order.
 */
package app.printing;

import androidx.navigation.compose.l_2;

@kotlinx.serialization.Serializable(with = WSMessageLicenseResultSerializer.class)
public final class WSMessageLicenseResult {

    public final String id;

    public final String type;

    public final LicenseValidationInfo data;

    public WSMessageLicenseResult(String id, LicenseValidationInfo data) {
        l_2.S(id, "id");
        this.id = id;
        // type is not a constructor parameter, so every instance holds "message".
        this.type = "message";
        this.data = data;
    }

    public String toString() {
        return "WSMessageLicenseResult(id=" + this.id + ", type=" + this.type + ", data=" + this.data + ')';
    }

    public int hashCode() {
        // Combines the id, type and data hashes with multiplier 31, matching the fields equals
        // compares.
        return (this.id.hashCode() * 31 + this.type.hashCode()) * 31 + this.data.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WSMessageLicenseResult)) {
            return false;
        } else {
            WSMessageLicenseResult message = (WSMessageLicenseResult)other;
            if (!l_2.A(this.id, message.id)) {
                return false;
            } else if (!l_2.A(this.type, message.type)) {
                return false;
            } else {
                return l_2.A(this.data, message.data);
            }
        }
    }
}
