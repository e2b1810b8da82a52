/*
 * Carries one banner record's fields as a plain value holder with no behavior, implementing
 * IYOKeep.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

/**
 * Every parameter has a default, so a no-argument constructor exists; equals, hashCode and copy
 * cover all twenty properties.
 */
data class ListContactBannerBean(
    var ctime:Long = 0,
    var dtime:Int = 0,
    var end_time:Long = 0,
    var icon:String? = null,
    var id:Int = 0,
    var link:String? = null,
    var mtime:Long = 0,
    var name:String? = null,
    var sort:Int = 0,
    var start_time:Long = 0,
    var status:Int = 0,
    var bg_icon:String? = null,
    var weixin:Int = 0,
    var wx_title:String? = null,
    var wx_content:String? = null,
    var wx_icon:String? = null,
    var point:String? = null,
    var point_wechat:String? = null,
    var point_timeline:String? = null,
    var link_type:Int = 0
) : IYOKeep
