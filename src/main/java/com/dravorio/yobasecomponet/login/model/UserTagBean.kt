/*
 * Describes one user tag with id, image, name, subtype and a selection flag, and supports Java
 * serialization but not Parcelable.
 */
package com.dravorio.yobasecomponet.login.model

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class UserTagBean : IYOKeep,Serializable {
    var id: String? = null
    var image: String? = null

    /**
     * 判断是否选中,针对服务端不选中返回为null
     */
    var isSelect = false
    var name: String? = null
    var subType = 0
    var subType_: String? = null
}
