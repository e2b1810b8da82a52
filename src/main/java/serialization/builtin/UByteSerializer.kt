/*
 * Declares the UByte serializer object, whose descriptor names kotlin.UByte and wraps the Byte
 * serializer through InlinePrimitiveDescriptor.
 */
package serialization.builtin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

public object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor = InlinePrimitiveDescriptor("kotlin.UByte", Byte.serializer())
}
