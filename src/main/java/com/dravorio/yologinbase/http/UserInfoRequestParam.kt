/*
 * Holds one mutable logid string, which starts empty when none is given.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class UserInfoRequestParam(var logid: String = "") : IYOKeep
