/*
 * Writes the 44-byte RIFF/WAVE header of 16-bit mono PCM, all numbers little-endian.
 */
package com.garsaren.opensdk_android.voice_call.util

import java.io.OutputStream

object WavHeaderWriter {
    /**
     * totalAudioLen is the PCM byte count, totalDataLen the RIFF chunk size (audio bytes plus 36)
     * and byteRate the bytes per second.
     */
    fun writeHeader(out: OutputStream, totalAudioLen: Long, totalDataLen: Long, sampleRate: Int, byteRate: Long) {
        val header = ByteArray(44)
        fun put(offset: Int, value: Long, bytes: Int) {
            for (i in 0 until bytes) header[offset + i] = (value shr (8 * i) and 0xff).toByte()
        }
        "RIFF".toByteArray().copyInto(header, 0)
        put(4, totalDataLen, 4)
        "WAVEfmt ".toByteArray().copyInto(header, 8)
        put(16, 16, 4) // size of the fmt chunk
        put(20, 1, 2) // PCM
        put(22, 1, 2) // mono
        put(24, sampleRate.toLong(), 4)
        put(28, byteRate, 4)
        put(32, 2, 2) // block align: one 16-bit sample
        put(34, 16, 2) // bits per sample
        "data".toByteArray().copyInto(header, 36)
        put(40, totalAudioLen, 4)
        out.write(header, 0, 44)
    }
}
