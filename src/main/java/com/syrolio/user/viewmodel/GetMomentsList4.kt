package com.syrolio.user.viewmodel

object GetMomentsList4 : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // errors are ignored here
    }
}
