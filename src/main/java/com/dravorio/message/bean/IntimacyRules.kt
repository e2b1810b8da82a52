/*
 * One serializable level entry, used both in IntimacyBean's rules list and as its nextDiff gap.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

data class IntimacyRules(
    val level: Int = 0, // 等级
    val intimacy: Int = 0, // 每级需要的亲密度
    val label: String = "", // 等级名称
    val value: String = "",
    val curr: Boolean = false // 是否是当前级别
) :IYOKeep, Serializable
