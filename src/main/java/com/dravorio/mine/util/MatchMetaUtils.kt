/*
 * Stateless helpers for profile metadata. They look up a value by its label in a MetasItemBean
 * list, trim strings around a decoded separator or pattern, and build the height and weight picker
 * lists. Each method returns a non-null String or a freshly built list.
 */
package com.dravorio.mine.util

import android.text.TextUtils
import com.dravorio.yologinbase.http.MetasItemBean
import com.dravorio.yootala.R
import crypto.StringDecoder
import resource.AppContext

object MatchMetaUtils {
    /**
     * 根据label查找对应的value，找不到时返回空字符串
     */
    fun findValueByLabel(metas: List<MetasItemBean>?, label: String?): String {
        // A null list or a null or empty label skips the search. Only the first item whose label
        // matches is used, so later duplicates are never returned.
        if (metas != null && !TextUtils.isEmpty(label)) {
            for (metaItemBean in metas) {
                if (TextUtils.equals(metaItemBean.label, label)) {
                    return metaItemBean.value
                }
            }
        }
        return ""
    }

    /**
     * 截取分隔符之后的部分内容
     */
    fun stripPrefix(input: String): String {
        if (input.contains(StringDecoder.decode("",""))) {
            // When the separator occurs more than once, only the text between its first and second
            // occurrence is returned. For example, splitting into three parts returns parts[1] and
            // drops parts[2].
            val parts = input.split(StringDecoder.decode("",""))
            if (parts.size >= 2) {
                return parts[1] // 返回分隔符后的值
            }
        }
        return input // 没有分隔符时直接返回原字符串
    }

    /**
     * 去掉正则匹配的内容
     */
    fun removeMatches(input: String): String {
        if (input.isNotEmpty()) {
            // The regex is decoded and compiled again on every call.
            val regex = Regex(StringDecoder.decode("",""))
            return input.replace(regex, "")
        } else {
            return input // 如果为空直接返回原值
        }
    }

    /**
     * 以指定符号结尾时，取该符号之前的值
     */
    fun takeBeforeSeparator(input: String?): String {
        // The input is trimmed only when it ends with the separator. It is then cut at the
        // separator's first occurrence, so text after an earlier occurrence is dropped as well.
        if (input != null && input.endsWith(StringDecoder.decode("",""))) {
            return input.split(StringDecoder.decode("",""))[0]
        }
        // A null input becomes an empty string.
        return input ?: ""
    }

    /**
     * 身高选择器，140-200
     */
    fun getHeightItems(): MutableList<MetasItemBean> {
        val metaItems: MutableList<MetasItemBean> = java.util.ArrayList()
        // The first entry pairs the localized "not known" label with a decoded value. It is
        // followed by 61 entries, 140 through 200, whose label and value are the same number text.
        metaItems.add(MetasItemBean(AppContext.getString(R.string.base_not_know), StringDecoder.decode("","")))
        for (i in 140..200) {
            metaItems.add(MetasItemBean(i.toString(), i.toString()))
        }
        return metaItems
    }
    /**
     * 体重选择器，30-100
     */
    fun getWeightItems(): MutableList<MetasItemBean> {
        val metaItems: MutableList<MetasItemBean> = java.util.ArrayList()
        // Same layout as the height list, with 71 numeric entries from 30 through 100 after the
        // "not known" entry.
        metaItems.add(MetasItemBean(AppContext.getString(R.string.base_not_know), StringDecoder.decode("","")))
        for (i in 30..100) {
            metaItems.add(MetasItemBean(i.toString(), i.toString()))
        }
        return metaItems
    }
}
