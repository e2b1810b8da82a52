/*
 * Turns OkHttp responses and failures into NetworkRecordItem entries kept in a bounded,
 * insertion-ordered map. recordResponse and recordFailure both return early when config.isEnabled
 * is false. Otherwise they flatten the URL query into a map, strip config.extras keys from the
 * stored URL, serialize values through config.gson and pass the item to the synchronized
 * addRecord. Exceptions thrown while building a record are printed and swallowed.
 */
package com.garsaren.opensdk_android.network.record

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import host.HostInfo
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

internal class NetworkRecordProcessor(
    private val config:HostInfo
) {

    /**
     * removeEldestEntry runs after each insert; once size passes 200 the oldest-inserted entry is
     * dropped, so at most 200 records remain.
     */
    private val records: LinkedHashMap<Long, NetworkRecordItem> by lazy {
        object: LinkedHashMap<Long, NetworkRecordItem>() {
            private val maxCacheSize = 200
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, NetworkRecordItem>?): Boolean {
                return size >maxCacheSize
            }
        }
    }

    private var lastKey = 0L

    @Synchronized
    fun addRecord(recordItem: NetworkRecordItem){
        // Keyed by the current time in milliseconds, moved past the previous key when not later;
        // synchronization guards the map, which is not thread-safe, across callers.
        val now = System.currentTimeMillis()
        lastKey = if (now > lastKey) now else lastKey + 1
        records[lastKey]=recordItem
    }

    fun recordFailure(
        request: Request,
        exception: Exception,
    ){
        if(!config.isEnabled){
            return
        }
        try{
            val url = request.url
            val queryMap = mutableMapOf<String,String?>()
            val queryNames = url.queryParameterNames
            queryNames.forEach {
                queryMap[it] = url.queryParameter(it)
            }
            // Query parameters named by config.extras keys are removed only from the stored URL
            // string.
            val urlBuilder = url.newBuilder()
            config.extras.keys.forEach {
                urlBuilder.removeAllQueryParameters(it.toString())
            }
            val finalUrl = urlBuilder.build().toString()
            // Bodies are left empty, and the stack trace goes into requestExtra with double quotes,
            // newlines and tabs escaped because outputJson places it inside a quoted string.
            val recordItem = NetworkRecordItem(
                System.currentTimeMillis(),
                finalUrl,
                toJson(queryMap),
                // 请求失败时的标记状态码
                status= -9527,
                requestHeadersJson = toJson(request.headers.toMultimap()),
                requestBodyJson = "",
                responseHeadersJson = null,
                responseBodyJson = "",
                requestExtra = exception.stackTraceToString().replace("\"","\\\"").replace("\n", "\\n")
                    .replace("\t", "\\t")
            )
            addRecord(recordItem)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun recordResponse(
    response:Response,
    ){
        if(!config.isEnabled){
            return
        }
        try{
            // networkResponse carries the request as actually sent; it is null for a response
            // served only from cache, and then url becomes empty and request headers null.
            val networkResponse = response.networkResponse
            val request = networkResponse?.request
            val contentType = request?.body?.contentType()
            // A null contentType stringifies to "null" and falls through; only JSON bodies are
            // copied whole into a Buffer and read as UTF-8.
            val requestBodyJson:String? = if (contentType.toString().contains("application/json")) {
                val buffer = Buffer()
                request?.body?.writeTo(buffer)
                buffer.readUtf8()
            } else if (request?.body is MultipartBody) {
                val array = JsonArray()
                (request.body as MultipartBody).parts.forEach {
                    val headers = it.headers
                    if (headers != null && headers.size > 0) {
                        // Only the part's first header is parsed, with spaces and quotes stripped:
                        // form-data; name="a" gives form-data;name=a, two pieces and a plain
                        // field, while adding filename="x.png" gives three pieces and a file.
                        val headerValue = headers.value(0).replace(" ","").replace("\"","")
                        val headerInfos = headerValue.split(";")
                        if(headerInfos.size == 2){
                            // part
                            val partName = headerInfos[1].split("=").getOrNull(1)
                            val buffer = Buffer()
                            // Field bodies are copied in full; file parts below record only names
                            // and content type, never the file bytes.
                            it.body.writeTo(buffer)

                            val bufferJson = JsonObject()
                            bufferJson.addProperty("partName",partName ?: "")
                            bufferJson.addProperty("partValue",buffer.readUtf8())
                            bufferJson.addProperty("contentType",it.body.contentType().toString())

                            array.add(bufferJson)

                        }else if(headerInfos.size == 3){
                            // file
                            val fileName = headerInfos[1].split("=").getOrNull(1)
                            val fullFileName = headerInfos[2].split("=").getOrNull(1)

                            val fileJson = JsonObject()
                            fileJson.addProperty("partName",fileName)
                            fileJson.addProperty("fileName",fullFileName)
                            fileJson.addProperty("contentType",it.body.contentType().toString())

                            array.add(fileJson)
                        }

                    }
                }
                toJson(array)
            }else{
                null
            }


            val url = request?.url
            val queryMap = mutableMapOf<String,String?>()
            val queryNames = url?.queryParameterNames
            queryNames?.forEach {
                queryMap[it] = url?.queryParameter(it)
            }
            val finalUrl = url?.let {
                val urlBuilder = it.newBuilder()
                config.extras.keys.forEach { key->
                    urlBuilder.removeAllQueryParameters(key.toString())
                }
               urlBuilder.build().toString()
            } ?: ""

            val recordItem = NetworkRecordItem(
                System.currentTimeMillis(),
                finalUrl,
                toJson(queryMap),
                response.code,
                requestHeadersJson = request?.headers?.toMultimap()?.let { toJson(it) },
                requestBodyJson = requestBodyJson,
                responseHeadersJson = toJson(response.headers.toMultimap()),
                responseBodyJson = response.peekBody(Long.MAX_VALUE).string()
            )
            addRecord(recordItem)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun toJson(t:Any?):String{
        // Serializes with the configured Gson, so a null argument yields the text null.
        return config.gson.toJson(t)
    }



}
