/*
 * Serializable record of one user media item, carrying text with an image, video or audio, plus
 * status, selection and playback flags.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class DataBean : IYOKeep, Serializable {

    var canEdit = false
    var id: String? = null
    var userId: String? = null
    var status: Int = 0
    var content: String? = null
    var image: String? = null
    var video: PhotoVideoBean? = null
    var audio: PhotoAudioBean? = null
    var remark: String? = null
    var type: Int = 0 //1-图片 2-视频 3-语音
    /**
     * An Int rather than a Boolean, so the selected state is the value 1.
     */
    var isSelect = 0 //1 选中

    //控制播放
    var audioPlaying: Boolean = false //标记是否正在播放
    var audioPlayingLen = 0L //播放的语音时长
}
