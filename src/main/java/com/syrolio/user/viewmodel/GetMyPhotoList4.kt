package com.syrolio.user.viewmodel

object GetMyPhotoList4 : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // errors are ignored here
    }
}
