package app.printing;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/** Own code that R8 merged: outlined calls that several files share. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** EncoderSupport.beginStructure. */
    public static EncoderSupport.StructureEncoderAdapter beginEncoding(Encoder encoder, SerialDescriptor descriptor, String outputName, SerialDescriptor serialDesc, String serialDescName) {
        return EncoderSupport.beginStructure(encoder, descriptor, outputName, serialDesc, serialDescName);
    }

    /** EncoderSupport.beginStructure. */
    public static EncoderSupport.StructureEncoderAdapter requireAndCreate(Encoder encoder, SerialDescriptor descriptor, String outputName, SerialDescriptor serialDesc, String serialDescName) {
        return EncoderSupport.beginStructure(encoder, descriptor, outputName, serialDesc, serialDescName);
    }

    /** Intrinsics.checkNotNullParameter for an enum that R8 unboxed to an int, where 0 is null. */
    public static void checkParamNotNullMsg(int value, String paramName) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    /** The name of a pending message's type: PrintUtils' connectionTypeName. */
    public static String connectionTypeName(int msgType) {
        return PrintUtilsKt.connectionTypeName(msgType);
    }
}
