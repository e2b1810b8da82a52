/*
 * Holds a response code, which is -1 unless given, and a nullable message.
 */
package com.dravorio.fusuapplication.http

import com.callaro.fsutils.IYOKeep

data class Result(
  var code: Int = -1,
  var msg: String?
):IYOKeep {
}
