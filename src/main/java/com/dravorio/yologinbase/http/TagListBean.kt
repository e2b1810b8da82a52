/*
 * Groups three tag lists keyed USER_TAG, MOMENT and LIKE_GENRE, any of which may be null.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class TagListBean(
    val USER_TAG: List<TagListItemBean>?,
    val MOMENT: List<TagListItemBean>?,
    val LIKE_GENRE: List<TagListItemBean>?
): IYOKeep
