package y3;

import app.printing.SerializerAlias;
import encoders.BaseEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KType;

/**
 * Own code that R8 merged: kotlinx.serialization's CompositeEncoder under an obfuscated name and
 * member names, with static helpers beside it.
 */
public interface e0_2 extends CompositeEncoder {
    /** The nullable form of a serializer. */
    static SerializerAlias i1(KSerializer<?> serializer) {
        return BaseEncoder.nullable(serializer);
    }

    /** The serializer of a type from a module (kotlinx.serialization's serializer(module, type)). */
    static KSerializer<Object> e2(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    /** Compose's LaunchedEffect(key, block), as the Compose stand-in runs it. */
    static void B(Object key, Function2<?, ?, ?> block, runtime.ComposeContext composer) {
        compose.ComposeFunctions.INSTANCE.launchedEffect(key, block, composer);
    }

    /** Compose's HorizontalDivider(modifier, thickness, color): a thin view in the ComposeView. */
    static void y(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        runtime.ComposeContextImpl composerImpl = (runtime.ComposeContextImpl) composer;
        android.view.View divider = new android.view.View(composerImpl.getContext());
        divider.setMinimumHeight(1);
        composerImpl.emit(divider);
    }

    /** encodeStringElement. */
    default void P0(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    /** encodeIntElement. */
    default void N0(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    /** encodeSerializableElement. */
    default void O0(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }
}
