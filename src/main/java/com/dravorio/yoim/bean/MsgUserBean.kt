/*
 * Holds a user's two identifiers, role, name and avatar address; each field is null or zero until
 * assigned.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class MsgUserBean : Serializable, IYOKeep {
    /**
     * 用户 ID
     */
    var id: String? = null

    /**
     * 用户nic ID
     */
    var userId: String? = null

    /**
     * 用户角色
     */
    var role = 0

    //用户名称
    var name: String? = null

    /**
     * 头像地址
     */
    var avatar: String? = null
}
