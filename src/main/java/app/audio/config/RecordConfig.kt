package app.audio.config

import com.garsaren.opensdk_android.voice_call.config.RecordSampleRate

// 保存不同模式的录音配置
class RecordConfig(
    val recordSampleRate: RecordSampleRate, //  用户选择话筒采集的采样率
    val bufferSize :Int , //  音频录制时每次读取的缓冲区大小
    val minDurationMs: Long, // 录制最短时长 毫秒
    val maxDurationMs: Long, // 录制最长时长 毫秒
    val timeoutMs: Long = 1000L, // silence after speech that ends a recording, ms
    val endCheckDelayMs: Long = maxDurationMs, // speech length at which a recording is ended, ms
    val speechVolumeThreshold: Int = 45 // level (dB) a speech frame must reach to count
)
