/*
 * Turns raw PCM from a temp file under the app's audiomsg folder into a timestamped WAV file and
 * reports the result to a RecordingSession. convertRecording reads the raw size and writes a WAV
 * header from it. It then copies the samples, checks the result against maxFileSize, and calls
 * onRecordEnd on the main dispatcher. The sample rate comes from MMVoiceCallManager's config, and
 * bufferConfig sizes a PreBuffer from it. close() clears isRecording and releases the output
 * stream.
 */
package com.garsaren.opensdk_android.voice_call.audio

import audiobuffer.PreBuffer
import com.garsaren.opensdk_android.voice_call.MMVoiceCallManager
import com.garsaren.opensdk_android.voice_call.util.AudioUtil
import com.garsaren.opensdk_android.voice_call.util.LogConfig
import com.garsaren.opensdk_android.voice_call.util.Logger2
import com.garsaren.opensdk_android.voice_call.util.WavHeaderWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.audio.config.toFrameSize
import app.audio.config.toSampleRate

class AudioWriter {
    var outputStream: FileOutputStream? = null
    /**
     * VadRecorder sets this while speech is written; close() sets it to false.
     */
    var isRecording: Boolean = false
    /**
     * RecordingSession assigns this as it builds the writer; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: RecordingSession


    val audioDir by lazy {
        File(MMVoiceCallManager.applicationContext.filesDir, "audiomsg")
    }

    private val sampleRate by lazy {
        MMVoiceCallManager.voiceCallConfig.recordSampleRate.toSampleRate()
    }

    /**
     * Buffer sized for 50 ms of audio plus 4 bytes.
     */
    val bufferConfig by lazy {
        val minBufferSize = AudioUtil.computeChunkSize(
            sampleRate.value,
            sampleRate.toFrameSize().value,
            50, // 50 ms
        )
        PreBuffer(minBufferSize + UInt.SIZE_BYTES)
    }


    /**
     * This is not lazy, so it is computed when the writer is built and the voice call config must
     * already be set. convertRecording accepts a WAV only if its length divided by 1024 is at most
     * this value.
     */
    private val maxFileSize =
        AudioUtil.computeAudioBytes(sampleRate.value, 2, 1, 60_000L) + 1024
    /**
     * One shared formatter with second resolution. Two conversions in the same second build the
     * same path, and FileOutputStream truncates, so the later one overwrites the earlier.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")

    /**
     * 清理资源
     */
    fun close() {
        // Stop recording
        isRecording = false
        // Any flush or close failure is printed and swallowed, so close() never throws.
        try {
            outputStream?.let {
                it.flush()
                it.close()
            }
            outputStream = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun getTempDirPath(): String {
        // Only the audiomsg parent is created here; convertRecording opens the returned temp path
        // as its raw input file.
        if (!audioDir.exists()) audioDir.mkdirs()
        return "${MMVoiceCallManager.applicationContext.filesDir}/audiomsg/temp"
    }

    private fun createOutputPath(): String {
        val date = Date(System.currentTimeMillis())
        val fileName = dateFormat.format(date)
        val dName = fileName.replace(" ", "")
        return "${MMVoiceCallManager.applicationContext.filesDir}/audiomsg/mmopensdk_req_$dName.wav"
    }

    /**
     * 编码转换
     */
    suspend fun convertRecording(session: RecordingSession) {
        try {
            val input = getTempDirPath()
            val output = createOutputPath()
            val inputStream = FileInputStream(input)
            val outputStream = FileOutputStream(output)

            val sampleRate = MMVoiceCallManager.voiceCallConfig.recordSampleRate.toSampleRate()
            // This stream is opened only to get the raw byte count for the header; dataStream
            // below reads the samples.
            val inputSize = inputStream.channel.size()
            // The RIFF chunk size for a 44-byte WAV header is the data bytes plus 36.
            val totalSize = inputSize + 36
            // Byte rate for 16-bit mono: for example, 16000 Hz × 16 / 8 = 32000 bytes per second.
            val bitrate = (sampleRate.value * 16 / 8).toLong()

            WavHeaderWriter.writeHeader(
                outputStream,
                inputSize,
                totalSize,
                sampleRate.value,
                bitrate
            )
            val buffer = ByteArray(4096)
            val dataStream = FileInputStream(input)
            var length = dataStream.read(buffer)
            while (length != -1) {
                outputStream.write(buffer, 0, length)
                length = dataStream.read(buffer)
            }

            dataStream.close()
            outputStream.close()
            inputStream.close()
            // Both sizes are whole kilobytes from integer division. The logged ratio uses float
            // division, so a zero raw size logs Infinity or NaN instead of throwing.
            val rawFileSize = File(input).let { it.length() / 1024L }
            val audioFileSize = File(output).let { it.length() / 1024L }


            Logger2.logWithConfig("voice_call_log", LogConfig(true, 1)) {
                "before onRecordEnd, compress: ${audioFileSize * 1f / rawFileSize}, audioFileSize: $audioFileSize KB, maxFileSize: $maxFileSize KB"
            }
            // An oversized file is reported as a failure but stays on disk.
            if (audioFileSize <= maxFileSize) {
                withContext(Dispatchers.Main) {
                    session.onRecordEnd(
                        success = true,
                        file = File(output)
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    session.onRecordEnd(success = false)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, such as a missing temp file, ends the recording as a failure with no
            // file.
            withContext(Dispatchers.Main) {
                session.onRecordEnd(success = false)
            }
        }

    }
}
