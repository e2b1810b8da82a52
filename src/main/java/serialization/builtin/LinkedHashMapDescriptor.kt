/*
 * Describes LinkedHashMap under the serial name kotlin.collections.LinkedHashMap, leaving the key
 * and value descriptors to MapLikeDescriptor.
 */
package serialization.builtin

import kotlinx.serialization.descriptors.SerialDescriptor

internal class LinkedHashMapDescriptor(keyDesc: SerialDescriptor, valueDesc: SerialDescriptor) :
        MapLikeDescriptor("kotlin.collections.LinkedHashMap", keyDesc, valueDesc)
