/*
 * A function of one argument, under the name the app gives it.
 */
package util.function

fun interface OneArgFunction<P, R> : (P) -> R
