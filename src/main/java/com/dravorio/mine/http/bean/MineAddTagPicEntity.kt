/*
 * Pairs a nullable image url with an Int index, both mutable.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

/**
 * @Desc: 用户标签模块 图片实体类
 */
class MineAddTagPicEntity :IYOKeep{
    var url:String?  = null
    var index:Int = 0
}
