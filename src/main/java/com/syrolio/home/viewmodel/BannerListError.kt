/*
 * Function object that accepts an Exception and ignores it.
 */
package com.syrolio.home.viewmodel

object BannerListError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // Intentionally empty.
    }
}
