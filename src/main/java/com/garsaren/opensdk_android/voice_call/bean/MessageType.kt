/*
 * What a message's content is, with the number the server takes.
 */
package com.garsaren.opensdk_android.voice_call.bean

enum class MessageType(val value: Int) {
    TEXT(1),
    AUDIO(2)
}
