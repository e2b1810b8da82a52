/*
 * Serializes UInt through PrimitiveSerializerBase, built on the Int serializer.
 */
package serialization.builtin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

public object UIntSerializer : PrimitiveSerializerBase(Int.serializer()), KSerializer<UInt>
