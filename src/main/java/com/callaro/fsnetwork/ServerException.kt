package com.callaro.fsnetwork

/**
 * 服务器返回的错误信息
 */
class ServerException(
    val errCode: Int,
    override val message: String
) : RuntimeException(message)
