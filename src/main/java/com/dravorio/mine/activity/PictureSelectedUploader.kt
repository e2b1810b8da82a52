package com.dravorio.mine.activity

/** Uploads the selected picture's path with tag 0. */
internal fun uploadSelectedPicture(self: MyProfileActivity, response: Any?) {
    val path = response as String
    self.uploadPictures(listOf(path), 0)
}
