package com.brilerix.util

import com.dravorio.yologinbase.bean.VideoInfoBean

/**
 * What VideoInfoManager.handleSelectedMedia reports: first the picked videos (one VideoInfoBean
 * each, local path and size), then the first one again once its cover frame is saved.
 */
interface VideoInfoCallback {
    fun onMediaSelected(paths: ArrayList<*>)
    fun onVideoReady(videoInfoBean: VideoInfoBean?)
}
