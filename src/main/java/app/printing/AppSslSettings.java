/*
 * Immutable holder for four strings: a CA certificate, a server certificate, a public key and a
 * private key, each stored exactly as passed. The constructor rejects null for every one, so
 * hashCode and equals read the fields without null checks. SaveSettingsLambda writes the four
 * fields into preferences, one key each.
 */
package app.printing;

import kotlin.jvm.internal.Intrinsics;

public final class AppSslSettings {

    public final String caCert;

    public final String serverCert;

    public final String pubKey;

    public final String privKey;

    public AppSslSettings(String caCertBase64, String serverCertBase64, String pubKeyBase64, String privKeyBase64) {
        Intrinsics.checkNotNullParameter(caCertBase64, "caCertBase64");
        Intrinsics.checkNotNullParameter(serverCertBase64, "serverCertBase64");
        Intrinsics.checkNotNullParameter(pubKeyBase64, "pubKeyBase64");
        Intrinsics.checkNotNullParameter(privKeyBase64, "privKeyBase64");
        this.caCert = caCertBase64;
        this.serverCert = serverCertBase64;
        this.pubKey = pubKeyBase64;
        this.privKey = privKeyBase64;
    }

    public String toString() {
        return "AppSslSettings(caCertBase64=" + this.caCert + ", serverCertBase64=" + this.serverCert + ", pubKeyBase64=" + this.pubKey + ", privKeyBase64=" + this.privKey + ')';
    }

    public int hashCode() {
        // Folds the four field hashes with multiplier 31, in the same field order equals compares
        // them, so equal settings hash equally.
        return (((this.caCert.hashCode() * 31 + this.serverCert.hashCode()) * 31 + this.pubKey.hashCode()) * 31 + this.privKey.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppSslSettings)) {
            return false;
        } else {
            AppSslSettings settings = (AppSslSettings)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.caCert, settings.caCert)) {
                return false;
            } else if (!Intrinsics.areEqual(this.serverCert, settings.serverCert)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pubKey, settings.pubKey)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.privKey, settings.privKey);
            }
        }
    }
}
