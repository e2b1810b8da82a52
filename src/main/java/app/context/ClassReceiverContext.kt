/*
 * Context node that pairs classDescriptor with a type, an optional name and a parent, handing type
 * and parent to BaseContext; toString prints the type and then the descriptor.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.descriptors.d
import kotlin.reflect.jvm.internal.impl.name.f
import kotlin.reflect.jvm.internal.impl.types.b0_2

/**
 * @param type 类型
 */
class ClassReceiverContext(@JvmField val classDescriptor: d,
                           type: b0_2,
                           override val name: f?,
                           parent:TypedContext?) : BaseContext(type, parent), ContextNode {



    override fun toString(): String {
        return "${getType()}: Ctx { $classDescriptor }"
    }

}
