package com.brilerix.util

import com.dravorio.yologinbase.bean.VideoInfoBean

/** Receives what VideoInfoManager read of the picked videos: all of them, then the first one. */
interface VideoInfoCallback {
    fun onInfoListReady(videoInfoBean: ArrayList<VideoInfoBean>)

    fun onInfoReady(videoInfoBean: VideoInfoBean?)
}
