/*
 * Holds one nullable allow flag, which is null when not supplied.
 */
package com.dravorio.call.bean

import com.callaro.fsutils.IYOKeep

data class Ai2UserRespBean(val allow: Boolean? = null) : IYOKeep
