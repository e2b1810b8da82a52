/*
 * Wraps a class descriptor as a typed context whose type comes from calling `p()` on it. Equality
 * and hashing use only the descriptor, so two wrappers around the same descriptor count as the
 * same map key.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.descriptors.d
import kotlin.reflect.jvm.internal.impl.types.h0_2

open class ClassDescriptorWrapper(final override val classDescriptor: d, rootContext: ClassDescriptorWrapper?)
    : TypedContext, ClassDescriptorProvider {
    /**
     * With no root given, the wrapper is its own root, so rootContext is never null.
     */
    val rootContext:ClassDescriptorWrapper = rootContext ?: this
    val descriptor: d = classDescriptor

    override fun getType(): h0_2 {
        return classDescriptor.p()
    }

    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassDescriptorWrapper)?.classDescriptor

    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{" + getType() + "}"
    }
}
