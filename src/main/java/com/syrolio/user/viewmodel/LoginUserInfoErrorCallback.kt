/*
 * Exception handler object; invoking it returns Unit and leaves the exception unused.
 */
package com.syrolio.user.viewmodel

object LoginUserInfoErrorCallback : Function1<Exception, Unit> {

    override fun invoke( exception: Exception) {

    }
}
