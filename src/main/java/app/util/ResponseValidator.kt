/*
 * A model succeeds if its code is 0 or its status is OK; a null model fails.
 */
package app.util

import com.dravorio.yonetwork.HttpYOModel

object ResponseValidator {
    val instance get() = this

    fun isSuccess(model: HttpYOModel<*>?): Boolean =
        (model?.code == 0) || (model?.status == "OK")
}
