package serialization;

import app.printing.EncoderSupport;

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor under another name, for serializers
 * whose typeParametersSerializers() returns nothing; the descriptor reads their children through
 * a GeneratedSerializer view.
 */
public class ClassDescriptor extends generated.ClassDescriptor {
    public ClassDescriptor(String serialName, ClassSerializer serializer, int elementsCount) {
        super(serialName, EncoderSupport.generatedView(serializer, serializer::childSerializers), elementsCount);
    }
}
