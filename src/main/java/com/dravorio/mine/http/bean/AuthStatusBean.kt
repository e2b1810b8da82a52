/*
 * Data class with one nullable status code that stays null when not supplied.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class AuthStatusBean(
    var authStatus: Int? = null
) : IYOKeep
