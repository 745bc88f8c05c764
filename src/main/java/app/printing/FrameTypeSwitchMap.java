/*
 * Maps FrameType ordinals to case numbers: TEXT to 1, BINARY to 2, all others 0; a missing
 * constant is caught without losing the other entry.
 */
package app.printing;

import io.ktor.websocket.FrameType;

public abstract class FrameTypeSwitchMap {

    public static final int[] $SwitchMap$io$ktor$websocket$FrameType;

    static {
        int[] table = new int[FrameType.values().length];
        try {
            table[FrameType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[FrameType.BINARY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$ktor$websocket$FrameType = table;
    }
}
