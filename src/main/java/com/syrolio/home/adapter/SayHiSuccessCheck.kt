/*
 * Predicate that reports whether a say-hi response passes ResponseValidator's success check.
 */
package com.syrolio.home.adapter

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel

val SayHiSuccessCheck = { data: HttpYOModel<String> -> ResponseValidator.isSuccess(data) }
