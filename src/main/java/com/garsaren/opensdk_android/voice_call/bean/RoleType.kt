/*
 * Roles a conversation message can carry, each paired with its lowercase wire string.
 */
package com.garsaren.opensdk_android.voice_call.bean

enum class RoleType(val value: String) {
    USER("user"),
    AI("ai"),
    ASSISTANT("assistant")
}
