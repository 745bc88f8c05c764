package i6;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.ContextualSerializer;

/**
 * kotlinx.serialization's ContextualSerializer for a class, under its obfuscated name: the class's
 * serializer comes from the format's serializers module. The annotations are not used.
 */
public final class e_2 extends app.printing.SerializerAlias {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public e_2(KClass<?> serializableClass, Annotation[] annotations) {
        super(new ContextualSerializer(serializableClass));
    }
}
