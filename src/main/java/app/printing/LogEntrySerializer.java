package app.printing;

import com.jalmetra.jsprintmanager.LogEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import serialsupport.ElementWriter;

/**
 * Serializer for LogEntry, which has one optional string element, message, at index 0.
 */
public final class LogEntrySerializer implements GeneratedSerializer {
    public static final LogEntrySerializer INSTANCE = new LogEntrySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 1 must match the addElement calls. true marks message optional, so
        // input without it still decodes.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.LogEntry", INSTANCE, 1);
        serialDescriptor.addElement("message", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the descriptor indices: index 0 is a string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void c() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LogEntry self = (LogEntry) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = ErrorMessages.requireAndCreate(encoder, serialDesc, "output", serialDesc, "serialDesc");
        boolean shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 0);
        String message = self.message;
        // the empty default is only written when defaults are encoded
        if (shouldEncodeDefault || !Intrinsics.areEqual(message, "")) {
            ((ElementWriter) output).writeStringElement(serialDesc, 0, message);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        String message = null;
        boolean nullish = true;
        int bitMask = 0;
        // Reads until decodeElementIndex returns -1, and any index other than 0 throws
        // UnknownFieldException. If message repeats, the last value is kept.
        while (nullish) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                nullish = false;
                continue;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            message = input.decodeStringElement(serialDesc, 0);
            // Bit 0 records that message arrived. Input without message gives the constructor
            // bitMask 0 and a null message.
            bitMask |= 1;
        }
        input.endStructure(serialDesc);
        return new LogEntry(bitMask, message);
    }
}
