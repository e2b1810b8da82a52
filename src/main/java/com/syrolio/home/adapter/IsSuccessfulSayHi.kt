/*
 * A function object that reports whether a say-hi response counts as successful, leaving the
 * decision wholly to the shared ResponseValidator.
 */
package com.syrolio.home.adapter

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel

object IsSuccessfulSayHi : (HttpYOModel<String>) -> Boolean {

    override fun invoke(it: HttpYOModel<String>): Boolean =
        ResponseValidator.instance.isSuccess(it)

}
