/*
 * Holds one media entry with its id, owner, type and image or video payload. The class is open and
 * Serializable, and its companion defines count limits and Int type codes.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

/**
 * @Desc: 个人动态图片实体类
 */
open class MinePictureEntity : IYOKeep, Serializable{
    companion object{
        const val MAX_IMAGE_COUNT = 9//素材区最多图片数目
        const val MAX_PRIVATE_IMAGE_COUNT = 30
        const val TYPE_IMAGE: Int = 0
        const val TYPE_VIDEO: Int = 1
        const val TYPE_PRIVATE_IMAGE: Int = 2
        /**
         * Sits well apart from the media codes 0 to 2.
         */
        const val TYPE_ADD_IMAGE: Int = 100//素材库添加按钮类型
    }
    var id:Long = 0
    var userId:String? = null
    var type:Int = 0
    var videos: PhotoVideoBean? = null
    var images:String? = null
    var isCover:Int = 0
    var tagImages:Int = 0   // 备注字段 不要删除
    var tagIndex:Int = 0    // 标签页中的排序
    var addTime_:String? = null
    var type_:String? = null
}
