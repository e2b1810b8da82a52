/*
 * Holds an id, a yxId and an online flag defaulting to 0.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

data class AiOnlineBean(
        val id: Int?,
        val yxId: String?,
        val online: Int = 0
) : IYOKeep
