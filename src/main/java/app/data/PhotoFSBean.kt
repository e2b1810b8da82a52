/*
 * Immutable pair of a nullable picture URL and its creation time.
 */
package app.data

data class PhotoFSBean(
    val picUrl: String?,
    val createTime: Long,
)
