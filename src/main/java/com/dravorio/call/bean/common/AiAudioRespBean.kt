/*
 * Wraps a single nullable url string, which is null by default.
 */
package com.dravorio.call.bean.common

import com.callaro.fsutils.IYOKeep

data class AiAudioRespBean(
    val url: String? = null
) : IYOKeep
