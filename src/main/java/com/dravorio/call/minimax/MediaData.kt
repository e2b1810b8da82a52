package com.dravorio.call.minimax

import com.callaro.fsutils.IYOKeep

data class MediaData(val key: String = "", val mediaUri: String) : IYOKeep {
    // The form the voice pages build it in: the player reads only the url.
    constructor(extra: Any? = null, url: String, src: Int = 0, type: Any? = null) : this(mediaUri = url)
}
