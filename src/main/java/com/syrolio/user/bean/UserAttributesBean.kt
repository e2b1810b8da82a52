/*
 * Display attribute holding a drawable resource id, image URL, name and name value.
 */
package com.syrolio.user.bean

import androidx.annotation.DrawableRes
import com.callaro.fsutils.IYOKeep
import crypto.StringDecoder

class UserAttributesBean :
    IYOKeep {
    @DrawableRes
    var res = 0
    var url = ""
    var name = ""
    var nameValue = StringDecoder.decode("", "")
}
