/*
 * Declares a private callback taking any value, null included; its invoke does nothing.
 */
package com.dravorio.fusuapplication.http

private object ReqShuntObjectCallback : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        /**
         * 在这里可以添加一些通用的请求类型处理
         */
    }
}
