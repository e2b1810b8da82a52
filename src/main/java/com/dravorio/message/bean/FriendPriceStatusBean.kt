/*
 * Holds a single integer status, zero by default, as a serializable data class.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

data class FriendPriceStatusBean(
    val status: Int = 0
):IYOKeep, Serializable
