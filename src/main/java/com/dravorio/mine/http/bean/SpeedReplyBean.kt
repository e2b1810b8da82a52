/*
 * One quick-reply entry: its text plus gender and language, all nullable.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

/*
* 急速回复
* */
class SpeedReplyBean : IYOKeep, Serializable {
    var content: String? = null
    var gender: String? = null
    var language: String? = null
}
