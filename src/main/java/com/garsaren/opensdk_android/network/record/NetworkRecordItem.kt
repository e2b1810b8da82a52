/*
 * Holds one captured HTTP exchange and renders it as JSON text: header and body strings pass once
 * through quoteJson at construction, and outputJson splices them with url, queryMap, status and
 * requestExtra into a fixed template on first read.
 */
package com.garsaren.opensdk_android.network.record

import org.json.JSONObject

internal data class NetworkRecordItem(
    val timeStamp: Long,
    val url:String = "",
    val queryMap:String? = "",
    val status: Int = -1,
    val requestHeadersJson:String? = "",
    val requestBodyJson:String? = "",
    val requestExtra:String = "",
    val responseHeadersJson:String? = "",
    val responseBodyJson:String? = "",
) {

    private val quotedResponseBody = quoteJson(responseBodyJson)
    private val quotedRequestBody = quoteJson(requestBodyJson)
    private val quotedResponseHeaders = quoteJson(responseHeadersJson)
    private val quotedRequestHeaders = quoteJson(requestHeadersJson)

    /**
     * queryMap goes in unquoted, so it must already be JSON text.
     */
    val outputJson by lazy {
        """{
            "request": {
                "url": "$url",
                "queryMap": $queryMap,
                "headers": $quotedRequestHeaders,
                "body": $quotedRequestBody,
                "extra": "$requestExtra"
            },
            "response": {
                "status": $status,
                "headers": $quotedResponseHeaders,
                "body": $quotedResponseBody
            }
        }"""
    }

    // json 转为 string 并引号括起来。如果json是个正常的json，那就不括起来了
    fun quoteJson(json:String?):String{

        // Null or empty input yields the bare literal null.
        if(json.isNullOrEmpty()){
            return "null"
        }else{
            val quotedResultJson = json.replace("#","%23")
            // Only text that parses as a JSON object, e.g. {"a":1}, stays bare; anything else,
            // even an array like [1], comes back wrapped in quotes as "[1]".
            return try{
                JSONObject(json)
                quotedResultJson
            }catch (e:Exception){
                JSONObject.quote(quotedResultJson)
            }
        }

    }

}
