/*
 * Holds a picture's remote URL and local path; the one-argument constructor sets only picUrl,
 * leaving localUrl null.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

/**
 * 阅后即焚
 *
 */
class OnlyOnceBean : IYOKeep {
    var picUrl: String? = null
        get() = field
    var localUrl: String? = null
        get() = field

    constructor() {}
    constructor(url: String?) {
        picUrl = url
    }
}
