/*
 * Table sized by EnumSupport.ordinals(7) that maps ordinal 6 to case 1 and ordinal 4 to case 2;
 * all other ordinals stay 0.
 */
package app.printing;

import enums.EnumSupport;

public abstract class ResultSwitchMap {

    public static final int[] resultOrdinals;

    static {
        int[] table = new int[EnumSupport.ordinals(7).length];
        try {
            table[6] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        resultOrdinals = table;
    }
}
