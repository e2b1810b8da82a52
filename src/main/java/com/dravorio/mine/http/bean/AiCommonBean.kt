/*
 * Carries one nullable count of remaining creations, null until set.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class AiCommonBean(

    //剩余多少次创建次数
    var creatableCount: Int? = null

) : IYOKeep
