package org.bouncycastle.jcajce.provider.asymmetric;

/** Own code that R8 outlined into this package: one step of a data class's hashCode(). */
public final class a_2 {
    private a_2() {
    }

    public static int e(String value, int partialHash, int factor) {
        return (partialHash + value.hashCode()) * factor;
    }
}
