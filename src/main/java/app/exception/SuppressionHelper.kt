/*
 * Adds a suppressed exception to a cause by calling Throwable.addSuppressed through reflection.
 * Both Method lookups run once, when SuppressionMethods is first initialized. If no matching
 * method was found, the call does nothing.
 */
package app.exception

import java.lang.reflect.Method
import kotlin.random.Random

abstract class SuppressionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }


    open fun createRandom(): Random = kotlin.random.b_2()


    object SuppressionMethods {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?


        init {
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.firstOrNull {
                // Matches only an addSuppressed overload with exactly one parameter of type
                // Throwable; the && means single() is evaluated only for methods named
                // addSuppressed.
                it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java
            }
            getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
