package com.dravorio.mine.viewmodel

internal object BannerListError : (Exception) -> Unit {
    // Errors while loading banners are ignored.
    override fun invoke(e: Exception) {}
}
