/*
 * Registration response data holding a single Boolean abroad flag.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class RegisterRespBean(
    val abroad: Boolean
): IYOKeep
