/*
 * Keeps unconfirmed purchase orders on disk and re-submits them for server validation. Each
 * pending order is a JSON file in a private data directory, named by its order id.
 * restoreUnConfirmGoogleOrder loads those files into PendingOrderCache.validateParamsMap, keyed by
 * file name. confirmPendingGoogleOrders then sends every cached entry through confirmOrderAgain,
 * so restore has to run first for saved orders to be sent. A definite server answer removes both
 * the cache entry and the file, which the shared id ties together.
 */
package com.callaro.fspaymentbase.viewmodel

import app.log.AppLog
import app.pay.PayOrderApi
import store.PendingOrderCache
import app.util.ResponseValidator
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yonetwork.DefaultRetry3FSStrategy
import com.dravorio.yonetwork.YOHttpManager
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.FileUtils
import com.callaro.fsutils.util.runOnMain
import com.dravorio.yonetwork.HttpYOModel
import resource.AppContext
import java.io.File
import org.json.JSONObject

open class PaymentBaseYOViewModel : BaseYOVModel() {


    companion object {

        /**
         * Builds the directory path under the app's data dir and creates it, with parents, if it
         * is absent; the mkdirs result is not checked, so the path is returned even if creation
         * fails.
         */
        fun getOrderInfoDir(): String {
            val parentFilePath = AppContext.context.dataDir.absolutePath
            val filePath = parentFilePath + File.separator + "contala_google_order_info_dir"
            val file = File(filePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            return file.absolutePath
        }

        /**
         * Reads every file in the order directory into the cache; running it twice only overwrites
         * entries that have the same file name.
         */
        fun restoreUnConfirmGoogleOrder() {
            if (AppEnv.isTestMode)
                AppLog.logVerboseNoTag("restoreUnConfirmGoogleOrder1 validateParamsMap.size=${PendingOrderCache.validateParamsMap.size}")
            val orderFileDir = File(getOrderInfoDir())
            if (orderFileDir.exists()) {
                val files = orderFileDir.listFiles()
                if (files != null && files.isNotEmpty()) {
                    for (item in files) {
                        if (AppEnv.isTestMode)
                            AppLog.logVerboseNoTag("restoreUnConfirmGoogleOrder item=${item.name}, ${item.absolutePath}, readData=${FileUtils.readFileText(item.absolutePath)}")
                        try {
                            val fileJsonData = FileUtils.readFileText(item.absolutePath)
                            // A file whose text is not valid JSON is skipped and left on disk;
                            // only an exception while reading or parsing deletes the file.
                            if (JsonUtils.isJsonObject(fileJsonData)) {
                                val jsonObj = JSONObject(fileJsonData)
                                val requestParamsMap = mutableMapOf<String, String?>()
                                for (key in jsonObj.keys()) {
                                    // Every value is stored as its string form: a number 5 becomes
                                    // "5", a nested object becomes its JSON text, and a JSON null
                                    // becomes the text "null".
                                    requestParamsMap[key] = jsonObj[key].toString()
                                }
                                runOnMain {
                                    PendingOrderCache.validateParamsMap[item.name] = requestParamsMap
                                }
                                if (AppEnv.isTestMode)
                                    AppLog.logVerboseNoTag("restoreUnConfirmGoogleOrder2 validateParamsMap.size=${PendingOrderCache.validateParamsMap.size}")
                            }
                        } catch (ex: Exception) {
                            // 删除这个无效缓存文件
                            FileUtils.deleteFile(item.absolutePath)
                        }
                    }
                }
            }
        }

        /**
         * Submits every cached order once and does nothing when the cache is empty; entries leave
         * the map only through the request callbacks.
         */
        fun confirmPendingGoogleOrders() {
            if (AppEnv.isTestMode)
                AppLog.logVerboseNoTag("confirmGoogleOrderAgain validateParamsMap.size = ${PendingOrderCache.validateParamsMap.size}")
            if (PendingOrderCache.validateParamsMap.size > 0) {
                for (item in PendingOrderCache.validateParamsMap) {
                    if (AppEnv.isTestMode)
                        AppLog.logVerboseNoTag("confirmGoogleOrderAgain googleOrderID=${item.key}")
                    confirmOrderAgain(item.key, item.value)
                }
            }
        }

        /**
         * Sends one order's saved parameters to validateOrder. Both onSuccess and onFail drop the
         * cache entry and delete the order file. onErrorHandler only logs, so an order whose
         * request throws stays cached and on disk for a later pass.
         */
        fun confirmOrderAgain(googleOrderId: String, params: Map<String, String?>) {
            val onRequest: suspend (PayOrderApi) -> HttpYOModel<Any>? = { api ->
                api.validateOrder(params.mapValues { it.value.orEmpty() })
            }

            val onSuccess: (HttpYOModel<Any>) -> Unit = {
                PendingOrderCache.validateParamsMap.remove(googleOrderId)
                deleteOrderFile(googleOrderId)
            }
            val onFail: (HttpYOModel<Any>) -> Unit = {
                PendingOrderCache.validateParamsMap.remove(googleOrderId)
                AppLog.logVerboseNoTag("confirmOrderAgain fail ${it.code},${it.msg}")
                deleteOrderFile(googleOrderId)
            }
            val onReqBack: (HttpYOModel<Any>?) -> Unit = { model ->
                if (AppEnv.isTestMode)
                    AppLog.logVerboseNoTag("confirmOrderAgain reqBack " + JsonUtils.toJson(model?.data))
            }
            val onErrorHandler: (Exception) -> Unit = {
                AppLog.logVerboseNoTag("confirmOrderAgain errorHandler ${it.message}")
            }
            // The strategy is passed as a class rather than an instance, and checkSuccess applies
            // the same ResponseValidator test that ConfirmGoogleOrderCheck uses.
            val requestStrategyClass = DefaultRetry3FSStrategy::class.java
            val checkSuccess: (HttpYOModel<Any>) -> Boolean = {
                ResponseValidator.isSuccess(it)
            }

            YOHttpManager.request(
                PayOrderApi::class.java,
                onRequest,
                onSuccess = onSuccess,
                onFail = onFail,
                onResult = onReqBack,
                onError = onErrorHandler,
                retryStrategy = requestStrategyClass,
                isSuccess = checkSuccess
            )
        }

        /**
         * Deletes the file named by the order id, which is the name restoreUnConfirmGoogleOrder
         * used as the cache key; a missing file is ignored.
         */
        fun deleteOrderFile(googleOrderId: String) {
            val orderFile = File(getOrderInfoDir() + File.separator + googleOrderId)
            if (orderFile.exists()) {
                if (AppEnv.isTestMode)
                    AppLog.logVerboseNoTag("deleteOrderFile googleOrderId=$googleOrderId,path=${orderFile.absolutePath}")
                FileUtils.deleteFile(orderFile.absolutePath)
            }
        }

    }

}
