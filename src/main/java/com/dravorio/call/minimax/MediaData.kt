package com.dravorio.call.minimax

import com.callaro.fsutils.IYOKeep

data class MediaData(val key: String = "", val mediaUri: String) : IYOKeep
