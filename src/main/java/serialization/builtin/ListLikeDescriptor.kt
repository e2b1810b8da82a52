/*
 * Base descriptor for list-shaped collections with a single element type, where subclasses supply
 * the serial name. Every non-negative index maps to the same element descriptor. Two instances are
 * equal only when both the serial name and the element descriptor match.
 */
package serialization.builtin

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

internal sealed class ListLikeDescriptor(val elementDescriptor: SerialDescriptor) : SerialDescriptor {
    /**
     * The count is 1 because a list declares one element type, not a fixed number of elements.
     */
    override val elementsCount: Int = 1

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        // Positions are unbounded, so any index of 0 or more returns the same descriptor. A
        // negative index fails require with IllegalArgumentException.
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return elementDescriptor
    }

    override val kind: SerialKind
        get() = StructureKind.LIST

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListLikeDescriptor) return false

        // Requiring the same serialName keeps two list-like kinds with the same element type
        // distinct. hashCode uses the same two fields so it stays consistent with equals.
        if (elementDescriptor == other.elementDescriptor && this.serialName == other.serialName) return true
        return false
    }

    override fun hashCode(): Int {
        return elementDescriptor.hashCode() * 31 + serialName.hashCode()
    }

    override fun toString(): String {
        return "$serialName($elementDescriptor)"
    }
}
