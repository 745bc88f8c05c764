/*
 * Converts BTDeviceInfo objects to and from a structured format as six elements: name, address,
 * class, connected, authenticated and remembered. A static block builds one shared instance and
 * its descriptor. serialize writes every element in index order. deserialize reads elements in
 * whatever order the decoder reports until it gets -1, then hands the values and a presence mask
 * to the BTDeviceInfo constructor. Element positions must agree across the descriptor,
 * childSerializers and both methods.
 */
package app.printing;

import com.jalmetra.jsprintmanager.BTDeviceInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class BTDeviceInfoSerializer implements generated.ClassSerializer {
    public static final BTDeviceInfoSerializer INSTANCE;
    public static final generated.ClassDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is built because the descriptor constructor takes
        // the serializer itself; the 6 passed there must equal the number of addElement calls
        // below.
        BTDeviceInfoSerializer serializer = new BTDeviceInfoSerializer();
        INSTANCE = serializer;
        generated.ClassDescriptor classDescriptor = new generated.ClassDescriptor("com.jalmetra.jsprintmanager.BTDeviceInfo", serializer, 6);
        classDescriptor.addElement("name", true);
        classDescriptor.addElement("address", true);
        // The serialized key "class" carries the classOfDevice field, at index 2.
        classDescriptor.addElement("class", true);
        classDescriptor.addElement("connected", true);
        classDescriptor.addElement("authenticated", true);
        classDescriptor.addElement("remembered", true);
        descriptor = classDescriptor;
    }

    @Override
    public final descriptors.TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final serial.TypeSerializer[] childSerializers() {
        generated.StringCodec stringCodec = generated.StringCodec.INSTANCE;
        generated.BooleanCodec booleanCodec = generated.BooleanCodec.INSTANCE;
        // Order mirrors the element indices: two strings, the int at index 2, then three booleans.
        return new serial.TypeSerializer[]{stringCodec, stringCodec, generated.IntCodec.INSTANCE, booleanCodec, booleanCodec, booleanCodec};
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void serialize(codec.ValueEncoder encoder, Object value) {
        BTDeviceInfo deviceInfo = (BTDeviceInfo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(deviceInfo, "value");
        generated.ClassDescriptor desc = descriptor;
        // Every element goes through this structure encoder, and endStructure must close it after
        // the last element.
        codec.StructureEncoder output = EncoderSupport.beginEncoding(encoder, desc, "output", desc, "serialDesc");
        // The cast expects the encoder to be a BaseEncoder; any other type raises
        // ClassCastException.
        encoders.BaseEncoder baseEncoder = (encoders.BaseEncoder) output;
        baseEncoder.encodeStringElement(desc, 0, deviceInfo.name);
        baseEncoder.encodeStringElement(desc, 1, deviceInfo.address);
        // The int call takes the index first and the descriptor last, unlike the string and
        // boolean calls around it.
        baseEncoder.encodeIntElement(2, deviceInfo.classOfDevice, desc);
        baseEncoder.encodeBooleanElement(desc, 3, deviceInfo.connected);
        baseEncoder.encodeBooleanElement(desc, 4, deviceInfo.authenticated);
        baseEncoder.encodeBooleanElement(desc, 5, deviceInfo.remembered);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        generated.ClassDescriptor desc = descriptor;
        codec.StructureDecoder input = decoder.beginStructure(desc);
        // Its return value is ignored, so decoding always runs through the index loop below.
        input.decodeSequentially();
        // Bit per element that was read
        int seenMask = 0;
        boolean reading = true;
        // Elements absent from the input keep these starting values of 0, false and null, and the
        // mask lets the constructor tell them apart from values that were read.
        int classOfDevice = 0;
        boolean connected = false;
        boolean authenticated = false;
        boolean remembered = false;
        String name = null;
        String address = null;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    address = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    classOfDevice = input.decodeIntElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    connected = input.decodeBooleanElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    authenticated = input.decodeBooleanElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    remembered = input.decodeBooleanElement(desc, 5);
                    seenMask |= 32;
                    break;
                default:
                    // Any index outside 0 to 5, other than the -1 end marker, aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new BTDeviceInfo(seenMask, name, address, classOfDevice, connected, authenticated, remembered);
    }
}
