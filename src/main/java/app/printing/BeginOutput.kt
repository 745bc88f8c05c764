package app.printing

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

/** The serializer files' outlined beginStructure (EncoderSupport.beginStructure). */
fun beginOutput(encoder: Encoder, descriptor: SerialDescriptor, outputName: String, serialDesc: SerialDescriptor, serialDescName: String) =
    EncoderSupport.beginStructure(encoder, descriptor, outputName, serialDesc, serialDescName)
