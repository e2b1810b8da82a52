/*
 * Carries the outcome of a network call: a success flag with an error code, a payload, paging
 * flags, a server status and message, and any thrown exception. The two companion factories build
 * the usual success and failure shapes, and every other field keeps its constructor default.
 * Equality covers all eight fields, so two results are equal only when every field matches.
 */
package app.network

class RespResult(
    var errorCode: Int = 0,
    var isSuccess: Boolean = false,
    var data: Any? = null,
    var isLoadMore: Boolean = false,
    var isNoMoreData: Boolean = false,
    var status: String? = null,
    var msg: String? = null,
    var error: Throwable? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RespResult) return false
        val that = other
        if (errorCode != that.errorCode) return false
        if (isSuccess != that.isSuccess) return false
        if (if (data != null) data != that.data else that.data != null) return false
        if (isLoadMore != that.isLoadMore) return false
        if (isNoMoreData != that.isNoMoreData) return false
        if (if (status != null) status != that.status else that.status != null) return false
        if (if (msg != null) msg != that.msg else that.msg != null) return false
        // Throwable does not override equals, so this matches only the same exception instance or
        // two nulls.
        return if (error != null) error == that.error else that.error == null
    }

    /**
     * Mixes the same eight fields as equals with multiplier 31, so equal results hash alike; every
     * field is a var, so reassigning one after the result is stored in a hashed collection changes
     * its hash.
     */
    override fun hashCode(): Int {
        var result = errorCode
        result = 31 * result + if (isSuccess) 1 else 0
        result = 31 * result + if (data != null) data.hashCode() else 0
        result = 31 * result + if (isLoadMore) 1 else 0
        result = 31 * result + if (isNoMoreData) 1 else 0
        result = 31 * result + if (status != null) status.hashCode() else 0
        result = 31 * result + if (msg != null) msg.hashCode() else 0
        result = 31 * result + if (error != null) error.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "RespResult(" +
                "errorCode=" + errorCode +
                ", mIsSuccess=" + isSuccess +
                ", data=" + data +
                ", isLoadMore=" + isLoadMore +
                ", isNoMoreData=" + isNoMoreData +
                ", status=" + status +
                ", msg=" + msg +
                ", e=" + error +
                ')'
    }

    companion object {
        /**
         * Leaves data, status, msg and error null, so errorCode alone tells the caller why it
         * failed.
         */
        fun errorResult(errorCode: Int): RespResult {
            val result = RespResult()
            result.errorCode = errorCode
            result.isSuccess = false
            return result
        }

        fun successResult(data: Any?): RespResult {
            val result = RespResult()
            result.data = data
            result.isSuccess = true
            return result
        }
    }
}
