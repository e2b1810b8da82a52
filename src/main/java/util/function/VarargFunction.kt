/*
 * Functional interface taking any number of nullable arguments and returning a nullable value.
 */
package util.function

/**
 * 可变参数
 */
fun interface VarargFunction : Function<Any?> {

    fun invoke(vararg args: Any?): Any?

}
