/*
 * Context node for a declaration that passes its type and parent to BaseContext and exposes an
 * optional name.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import kotlin.reflect.jvm.internal.impl.name.f
import kotlin.reflect.jvm.internal.impl.types.b0_2

class DeclarationContext(val declaration: a_2,
                         type: b0_2,
                         override val name: f?,
                         parent: TypedContext?) : BaseContext(type, parent), ContextNode {
    override fun toString(): String {
        return "$declaration }"
    }
}
