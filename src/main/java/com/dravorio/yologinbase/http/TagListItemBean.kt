/*
 * Holds one tag list entry whose fields are all nullable and default to null.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class TagListItemBean(
    val id: Long? = null,
    val image: String? = null,
    val name: String? = null,
    val summary: String? = null,
    val totalCount: Long? = null
) : IYOKeep
