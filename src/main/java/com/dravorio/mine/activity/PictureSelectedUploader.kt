package com.dravorio.mine.activity

/** Uploads the selected picture's path with tag 0; a path that could not be resolved (null) uploads nothing. */
internal fun uploadSelectedPicture(self: MyProfileActivity, response: Any?) {
    val path = response as String? ?: return
    self.uploadPictures(listOf(path), 0)
}
