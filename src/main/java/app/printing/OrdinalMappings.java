package app.printing;

import enums.EnumSupport;

/**
 * Lookup table from ordinal to a 1-based number: ordinal n maps to n + 1, so ordinal 2 gives 3.
 */
public abstract class OrdinalMappings {
    static {
        // The length comes from EnumSupport.ordinals(4). Slots past index 3 stay 0, and a length
        // under 4 makes class initialization fail.
        int[] iArr = new int[EnumSupport.ordinals(4).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        ordinalMap = iArr;
        int[] iArr2 = new int[EnumSupport.ordinals(3).length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused7) {
        }
    }

    public static final int[] ordinalMap;
}
