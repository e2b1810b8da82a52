/*
 * Mutable holder of the logging options that AppLog.init copies into the backend config, where
 * fields left null are passed on as null.
 */
package app.log

/**
 * 日志初始化配置，用于 [AppLog.init] 传参。
 *
 * 所有字段均可独立设置，未设置的字段使用默认值。
 */
class LogConfig {
    /** 日志根目录 */
    var directory: String? = null
    var fileName: String? = null
    var host: String? = null
    var tempDir: String? = null
    /** 默认 50MB */
    var maxCacheSize: Long = 50L * 1024L * 1024L
    /** 日志级别 */
    var level: Int = 0
    var isEncrypted: Boolean = false
    var prefix: String = ""
}
