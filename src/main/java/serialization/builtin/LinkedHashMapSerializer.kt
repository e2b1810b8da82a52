/*
 * Provides the map serializer for LinkedHashMap, reusing MapLikeSerializer's element handling with
 * the given key and value serializers.
 */
package serialization.builtin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal class LinkedHashMapSerializer<K, V>(
        kSerializer: KSerializer<K>,
        vSerializer: KSerializer<V>
) :
        MapLikeSerializer<K, V, Map<K, V>, MutableMap<K, V>>(kSerializer, vSerializer) {
    /**
     * Built once at construction from the element serializers' descriptors, so it reports the
     * LinkedHashMap serial name.
     */
    override val descriptor: SerialDescriptor = LinkedHashMapDescriptor(kSerializer.descriptor, vSerializer.descriptor)
}
