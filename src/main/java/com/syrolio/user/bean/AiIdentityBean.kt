/*
 * Serializable id and name pair, both defaulting to empty strings.
 */
package com.syrolio.user.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class AiIdentityBean :Serializable, IYOKeep {
    var id = ""

    var name = ""
}
