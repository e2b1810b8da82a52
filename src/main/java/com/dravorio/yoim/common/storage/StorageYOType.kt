package com.dravorio.yoim.common.storage

/** Kinds of files the app keeps, each in its own folder. */
enum class StorageYOType(val folder: String) {
    TYPE_IMAGE("image"), TYPE_THUMB_IMAGE("thumb")
}
