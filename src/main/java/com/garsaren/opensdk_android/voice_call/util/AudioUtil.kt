/*
 * Stateless helpers for PCM level and size arithmetic, and for turning file or content-URI bytes
 * into lowercase hex text and back.
 */
package com.garsaren.opensdk_android.voice_call.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.log10

internal object AudioUtil {

    /**
     * 计算以分贝为单位的
     */
    fun computeDecibels(shorts: ShortArray, readSize: Int): Int {
        // readSize only guards against an empty read; the average below runs over the whole array.
        if (readSize <= 0) {
            return 0
        }
        var sum = 0L
        for (sample in shorts) {
            // Squaring in Int cannot overflow: the largest square, 32768 * 32768 = 1073741824,
            // fits in Int.
            sum += (sample * sample).toLong()
        }
        // Mean power in the usual 10 * log10 form: all samples at 100 give 10000, which gives 40;
        // a silent frame returns 0.
        val amplitude = sum / shorts.size.toDouble()
        return if (amplitude > 0) {
            (10 * log10(amplitude)).toInt()
        } else 0
    }

    /**
     * 计算完整播放该音频文件需要的chunkSize
     *
     * @param sampleRate 采样率
     * @param bufferSize audioTrack.AudioTrack.getMinBufferSize 得到的
     * @param length 音频文件长度 ms
     */
    fun computeChunkSize(sampleRate: Int, bufferSize: Int, length: Int): Int {
        // Milliseconds held by one buffer: 16000 Hz gives 16 samples per ms, so bufferSize 3200
        // covers 200 and length 1000 needs 5 chunks; sampleRate must be at least 1000 and
        // bufferSize at least sampleRate / 1000, or integer division by zero throws.
        val timePerCacheSize: Int = bufferSize.div(sampleRate / 1000)
        return length.div(timePerCacheSize)
    }

    /**
     * 以KB为单位，计算音频文件大小
     *
     * @param sampleRate 采样率
     * @param audioFormat 量化大小
     * @param channels 声道数
     * @param duration 音频时长 ms
     */
    fun computeAudioBytes(sampleRate: Int, audioFormat: Int, channels: Int, duration: Long): Long {
        // audioFormat 2 counts two bytes per sample, any other value one; duration is cut to whole
        // seconds first, so 16000, 2, 1, 1500 ms gives 16000 * 2 * 1 * 1 / 1024 = 31.
        return if (audioFormat == 2) {
            sampleRate * 2 * channels * (duration / 1000) / 1024
        } else {
            sampleRate * channels * (duration / 1000) / 1024
        }
    }

    /**
     * Two lowercase hex characters per byte; if an IOException occurs, whatever was read so far is
     * returned, possibly empty.
     */
    fun readFileHex(filePath: String): String {
        val file = File(filePath)
        var fileInputStream: FileInputStream? = null
        val stringBuilder = StringBuilder()
        try {
            fileInputStream = FileInputStream(file)
            val bytes = ByteArray(1024)
            var read = 0
            while ((fileInputStream.read(bytes).also { read = it }) != -1) {
                for (i in 0 until read) {
                    // Masking with 0xFF maps negative bytes to 0..255, so -1 becomes "ff"; a
                    // single digit such as "a" is padded to "0a".
                    val hex: String = Integer.toHexString(
                        0xFF and bytes[i]
                            .toInt()
                    )
                    if (hex.length == 1) {
                        stringBuilder.append('0')
                    }
                    stringBuilder.append(hex)
                }
            }
            fileInputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            runCatching { fileInputStream?.close() }
        }
        return stringBuilder.toString()
    }

    fun hexToBytes(hexString: String): ByteArray {
        var hexString = hexString
        var len = hexString.length
        // An odd-length input is left-padded, so "abc" reads as "0abc" and gives bytes 0x0a and
        // 0xbc.
        if (len % 2 == 1) {
            hexString = "0$hexString"
            len++
        }
        val result = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            result[i / 2] =
                ((Character.digit(hexString[i], 16) shl 4) + Character.digit(hexString[i + 1], 16)).toByte()
            i += 2
        }
        return result
    }

    //read Uri as hex
    fun readUriAsHex(context: Context, uriStr: String): String? {
        try {
            val resolver: ContentResolver = context.getContentResolver()
            val inputStream: InputStream? = resolver.openInputStream(Uri.parse(uriStr))
            if (inputStream != null) inputStream.use {
                val stringBuilder = StringBuilder()
                val bytes = ByteArray(1024)
                var read = 0
                while (inputStream.read(bytes).also { read = it } != -1) {
                    for (i in 0 until read) {
                        val hex: String = Integer.toHexString(
                            0xFF and bytes[i].toInt()
                        )
                        if (hex.length == 1) {
                            stringBuilder.append('0')
                        }
                        stringBuilder.append(hex)
                    }
                }
                inputStream.close()
                return stringBuilder.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
