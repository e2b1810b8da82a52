/*
 * Moments topic data; every field has a zero or null default, so any may be omitted.
 */
package com.syrolio.discover.http.bean

import com.callaro.fsutils.IYOKeep

data class MomentsTopicBean(
    var id: Int = 0,
    var image: String? = null,
    var name: String? = null,
    var summary: String? = null,
    var totalCount: Int = 0,
    var useCount: Int = 0
): IYOKeep
