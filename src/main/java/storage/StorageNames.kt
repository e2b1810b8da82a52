package storage

import com.dravorio.yoim.common.storage.StorageYOType

/** Names of files the app derives from others (thumbnails kept beside the pictures). */
class StorageNames private constructor() {
    fun buildThumbName(fileName: String, type: StorageYOType): String =
        StorageHelper.getCachePath("thumb_$fileName", type)

    companion object {
        val instance = StorageNames()
    }
}
