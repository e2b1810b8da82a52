/*
 * Serializable holder of error fields such as status, message, phone and remaining days;
 * lastDestroyTime defaults to 0, and the others default to null.
 */
package com.dravorio.yologinbase.bean

import java.io.Serializable

class LoginOrRegisterErrorBean : Serializable {

    var status_: Int? = null
    var remainDays: Int? = null
    var lastDestroyTime: Long = 0
    var message: String? = null
    var phone: String? = null
    var status: String? = null

}
