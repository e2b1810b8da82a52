package com.dravorio.yoim.observer

/** Whether a user is on line, as a connection state reports it. */
enum class OnlineStateYOCode(val code: Int) {
    UNKNOWN(-1), OFFLINE(0), ONLINE(1);

    companion object {
        fun fromCode(code: Int): OnlineStateYOCode = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}
