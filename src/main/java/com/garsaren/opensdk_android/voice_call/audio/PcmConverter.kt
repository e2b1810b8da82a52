/*
 * Packs 16-bit samples into little-endian bytes, two per sample, so 0x0102 becomes 02 01.
 */
package com.garsaren.opensdk_android.voice_call.audio

import java.nio.ByteBuffer
import java.nio.ByteOrder

fun ShortArray.toByteArray(): ByteArray {
    val byteBuffer = ByteBuffer.allocate(size * 2)
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
    byteBuffer.asShortBuffer().put(this)
    return byteBuffer.array()
}
