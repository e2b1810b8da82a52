/*
 * Top tip for a chat: its text plus a mutable list of highlight strings, empty by default.
 */
package com.dravorio.message.bean.risk

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class ChatMsgTopTipBean(
    val text: String? = null,
    val highlight: MutableList<String> = arrayListOf()
): IYOKeep, Serializable
