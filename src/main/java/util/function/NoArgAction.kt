/*
 * A function of no argument, under the name the app gives it.
 */
package util.function

fun interface NoArgAction<R> : () -> R
