/*
 * Follow record with read-only fields that all have defaults, with tabStatus starting at -1.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class FollowBean(
    val followed: FollowedBean = FollowedBean(),
    val id: String = "",
    val tabStatus: Int = -1
) : IYOKeep
