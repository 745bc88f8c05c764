package app.printing;

import com.jalmetra.jsprintmanager.SitesManagerAction;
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
 * Serializer for SitesManagerAction, which has two required strings: site at index 0 and action at
 * index 1.
 */
public final class SitesManagerActionSerializer implements GeneratedSerializer {
    public static final SitesManagerActionSerializer INSTANCE = new SitesManagerActionSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.SitesManagerAction", INSTANCE, 2);
        // The order of the addElement calls fixes the indices. Swapping these lines changes which
        // field each index reads and writes.
        serialDescriptor.addElement("site", false);
        serialDescriptor.addElement("action", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void c() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SitesManagerAction self = (SitesManagerAction) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = ErrorMessages.requireAndCreate(encoder, serialDesc, "output", serialDesc, "serialDesc");
        // The cast needs the composite encoder to implement ElementWriter, or it throws
        // ClassCastException.
        ElementWriter writer = (ElementWriter) output;
        // site and action are written on every call, never skipped, in descriptor order.
        writer.writeStringElement(serialDesc, 0, self.site);
        writer.writeStringElement(serialDesc, 1, self.action);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        String site = null;
        boolean nullish = true;
        int bitMask = 0;
        String action = null;
        // Loops until -1. The index picks the field, so action may be read before site. Other
        // indices throw UnknownFieldException.
        while (nullish) {
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    action = input.decodeStringElement(serialDesc, 1);
                    // Bits mirror the indices: site is 1 and action is 2. Input with only action
                    // gives bitMask 2 and a null site.
                    bitMask |= 2;
                } else {
                    site = input.decodeStringElement(serialDesc, 0);
                    bitMask |= 1;
                }
            } else {
                nullish = false;
            }
        }
        input.endStructure(serialDesc);
        return new SitesManagerAction(bitMask, site, action);
    }
}
