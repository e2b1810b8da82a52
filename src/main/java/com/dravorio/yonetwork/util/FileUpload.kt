/*
 * Extension functions on YOHttpManager that POST one file through UploadService, wrapping the file
 * body in ProgressRequestBody so the optional onProgress callback receives byte counts, fraction
 * and rate. The two async variants hand the call to launchRequest and call onRequestBack from its
 * error path. The sync variant runs executeRequest and returns an UploadResult built from either
 * the parsed response or the caught exception.
 */
package com.dravorio.yonetwork.util

import com.dravorio.yonetwork.YOHttpManager
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

fun YOHttpManager.uploadFSAsync(
    host: String,
    url: String,
    param: Map<String, String>,
    file: File,
    onRequestBack: (UploadResult) -> Unit,
    onProgress: ((currentProgress: Long, total: Long, percent: Float, rateBps: Long) -> Unit)? = null
) {
    // Progress wraps the raw file body, so counts cover only file bytes, even once it becomes one
    // multipart part.
    val request = ProgressRequestBody(file.asRequestBody(), onProgress)
    var requestBody: RequestBody = request
    if (param.isNotEmpty()) {
        val formBodyBuilder = MultipartBody.Builder()
        for ((key, value) in param) {
            formBodyBuilder.addFormDataPart(key, value)
        }
        // With form fields present, the body becomes multipart: each entry as a text part, then
        // the file as a last part with no headers.
        requestBody = formBodyBuilder.addPart(request).build()
    }
    this.launchRequest(
        UploadService::class.java, { uploadService ->
            uploadService.upload(url, requestBody)
        }, host = host, success = { onRequestBack(UploadResult(it)) }, error = { e ->
            onRequestBack(UploadResult(null).apply { this.error = e })
        }, showLoading = false
    )
}

fun YOHttpManager.uploadFSAsyncNew(
    host: String,
    url: String,
    param: Map<String, String>,
    file: File,
    onRequestBack: (UploadResult) -> Unit,
    onProgress: ((currentProgress: Long, total: Long, percent: Float, rateBps: Long) -> Unit)? = null
) {
    // Missing keys default to empty strings, which sends the call below to the two-argument
    // upload.
    val product = param["product"] ?: ""
    val sufix = param["sufix"] ?: ""
    val request = ProgressRequestBody(file.asRequestBody(), onProgress)
    if (param.isNotEmpty()) {
        val formBodyBuilder = MultipartBody.Builder()
        for ((key, value) in param) {
            formBodyBuilder.addFormDataPart(key, value)
        }
        // The multipart body is built but the raw file body is what gets uploaded
        formBodyBuilder.addPart(request).build()
    }
    this.launchRequest(
        UploadService::class.java, { uploadService ->
            if (product.isNotBlank() && sufix.isNotBlank())
                uploadService.upload(url, request, product, sufix)
            else
                uploadService.upload(url, request)
        }, host = host, success = { onRequestBack(UploadResult(it)) }, error = { e ->
            onRequestBack(UploadResult(null).apply { this.error = e })
        }, showLoading = false
    )
}

fun YOHttpManager.uploadFSSync(
    host: String,
    url: String,
    param: Map<String, String>,
    file: File,
    onProgress: ((currentProgress: Long, total: Long, percent: Float, rateBps: Long) -> Unit)? = null
): UploadResult? {
    val request = ProgressRequestBody(file.asRequestBody(), onProgress)
    // This variant reads the fs-prefixed keys; both must be non-blank before they are passed as
    // query values.
    val product = param["fsproduct"] ?: ""
    val sufix = param["fssufix"] ?: ""
    val result = this.executeRequest(
        UploadService::class.java, { uploadService ->
            if (product.isNotBlank() && sufix.isNotBlank())
                uploadService.upload(url, request, product, sufix)
            else
                uploadService.upload(url, request)
        }, { result -> UploadResult(result) }, host = host, error = { e ->
            UploadResult(null).apply { this.error = e }
        }, isSuccess = { true }, showLoading = false
    )
    return result
}
