package com.dravorio.message.bean

/** Whether a chat feature (pictures, calls) is still locked until the intimacy level is reached. */
enum class LockState {
    LOCK, UNLOCK
}
