/*
 * Describes one login, either by phone or by a third-party type, and checks whether it is complete
 * enough to use. Both validity checks share one user check on uid, name and gender. The equals and
 * hashCode methods cover all six fields, so two models match only when every value agrees.
 */
package com.dravorio.yobasecomponet.login.model

import android.text.TextUtils
import com.callaro.fsutils.IYOKeep
import java.io.Serializable
import java.util.Objects

class LoginTypeYOModel(loginType: String, loginPhone: String) : Serializable, IYOKeep {

    var loginType: String = loginType
    var loginPhone: String = loginPhone
    var loginUid: String = ""
    /**
     * -1 means no gender is set. The user check needs 0 or more, so a fresh model is never valid.
     */
    var loginGender: Int = -1
    var loginName: String = ""
    var loginPortrait: String = ""

    private fun isUserValidated(): Boolean {
        return !TextUtils.isEmpty(loginUid) && !TextUtils.isEmpty(loginName) && loginGender >= 0
    }

    fun is3rdValidated(): Boolean {
        // Type strings must match exactly, so a phone login with uid, name and gender filled in
        // still fails here.
        return isUserValidated() && (loginType == "login_type_with__qq" || loginType == "login_type_with__wx")
    }

    fun isPhoneValidated(): Boolean {
        return isUserValidated() && loginType == "login_type_with_phone" && !TextUtils.isEmpty(loginPhone)
    }

    /**
     * True when both checks fail. For example, a new model with an empty uid fails both, so this
     * returns true.
     */
    fun isInvalidated(): Boolean {
        return !is3rdValidated() && !isPhoneValidated()
    }

    override fun equals(other: Any?): Boolean {
        return other is LoginTypeYOModel &&
                loginType == other.loginType &&
                loginUid == other.loginUid &&
                loginGender == other.loginGender &&
                loginName == other.loginName &&
                loginPortrait == other.loginPortrait &&
                loginPhone == other.loginPhone
    }

    override fun hashCode(): Int {
        return Objects.hash(
                loginType,
                loginPhone,
                loginUid,
                loginGender,
                loginName,
                loginPortrait)
    }
}
