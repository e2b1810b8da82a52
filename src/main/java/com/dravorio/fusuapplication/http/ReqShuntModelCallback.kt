/*
 * Declares a private callback for HttpYOModel responses whose invoke does nothing, even for null.
 */
package com.dravorio.fusuapplication.http

import com.dravorio.yonetwork.HttpYOModel

private object ReqShuntModelCallback : (HttpYOModel<*>?) -> Unit {
    override fun invoke(model: HttpYOModel<*>?) {
        /**
         * 在这里可以添加一些通用的请求类型处理
         */
    }
}
