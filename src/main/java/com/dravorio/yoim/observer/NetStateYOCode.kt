package com.dravorio.yoim.observer

/** The network a connection state reports. */
enum class NetStateYOCode(val code: Int) {
    UNKNOWN(-1), NONE(0), WIFI(1), MOBILE(2);

    companion object {
        fun fromCode(code: Int): NetStateYOCode = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}
