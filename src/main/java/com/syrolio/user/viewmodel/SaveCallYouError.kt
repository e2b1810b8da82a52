/*
 * Exception handler whose empty invoke body drops any Exception passed to it.
 */
package com.syrolio.user.viewmodel

object SaveCallYouError : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
    }
}
