/*
 * Serializable user id and name, both starting as empty strings.
 */
package com.syrolio.user.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class AiRelationBean :Serializable, IYOKeep {
    //用户的id
    var id=""

    //用户的名字
    var name=""
}
