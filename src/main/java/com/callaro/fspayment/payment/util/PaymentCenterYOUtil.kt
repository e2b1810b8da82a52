/*
 * Calls the WeChat OpenSDK and the Alipay SDK for one FragmentActivity: WeChat Pay, mini-program
 * launch, image and webpage sharing, and Alipay payment. initWxApi creates the WeChat API object
 * lazily, and the install check, pay and mini-program paths call it first. The share methods do
 * not call it, so wxApi must already exist when they run. WeChat Pay results arrive later through
 * WXPayEntryActivity's static listener. Alipay runs on an IO coroutine and reports back on the
 * main thread.
 */
package com.callaro.fspayment.payment.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.log.AppLog
import com.alipay.sdk.app.PayTask
import com.callaro.fspayment.R
import com.callaro.fspaymentbase.bean.CreatePayOrderBean
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.lifecycleJob
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.fusu.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import paycallback.PayResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pay.result.AlipayResult
import resource.AppContext
import java.io.ByteArrayOutputStream

class PaymentCenterYOUtil(private val mActivity: FragmentActivity) {

    companion object {

        /**
         * Resolves an ACTION_VIEW intent for the alipays scheme against the package manager; a
         * non-null component means some installed app can handle it.
         */
        fun isAlipayInstalled(context: Context): Boolean {
            val uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val componentName = intent.resolveActivity(context.packageManager)
            return componentName != null
        }
    }

    /**
     * Created once by initWxApi and then reused by every request.
     */
    var wxApi: IWXAPI? = null

    /**
     * With an empty or null id, returns only the current milliseconds, e.g. "12345"; otherwise it
     * appends them, so "abc" becomes "abc12345".
     */
    private fun generateTransactionId(transId: String?): String {
        return if (TextUtils.isEmpty(transId)) {
            System.currentTimeMillis().toString()
        } else {
            transId + System.currentTimeMillis()
        }
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect on the output.
     */
    private fun bitmapToBytes(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        // Recycling happens only after compress, because by then the bytes are already in the
        // stream.
        bitmap.also { if (recycle) it.recycle() }
        val result: ByteArray = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun isWeChatInstalled(): Boolean {
        initWxApi()
        // The !! holds because initWxApi has just assigned wxApi.
        return wxApi!!.isWXAppInstalled
    }

    fun openWeChatPay(rechargeAlipayBean: CreatePayOrderBean, weChatPayResultCallBack: PayResultCallback) {
        // The listener is set before the request is sent so that WXPayEntryActivity routes this
        // payment's result to this caller's callback.
        WXPayEntryActivity.setListener(WeChatPayCallback(weChatPayResultCallBack))
        initWxApi()
        // Each order field from the bean is copied one to one into the WeChat pay request.
        val req: PayReq = PayReq()
        req.appId = rechargeAlipayBean.appid
        req.partnerId = rechargeAlipayBean.partnerid
        req.prepayId = rechargeAlipayBean.prepayid
        req.nonceStr = rechargeAlipayBean.noncestr
        req.timeStamp = rechargeAlipayBean.timestamp
        req.packageValue = rechargeAlipayBean.packageValue
        req.sign = rechargeAlipayBean.sign
        wxApi!!.sendReq(req)
    }

    fun openMiniProgram(rechargeAlipayBean: CreatePayOrderBean, callback: PayResultCallback?) {
        initWxApi()
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = rechargeAlipayBean.miniOriginalId // 填小程序原始id
        req.path = rechargeAlipayBean.url // 拉起小程序页面的可带参路径
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = when (AppEnv.getLogLevel()) {
            1 -> WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST // 开发版
            2 -> if (AppEnv.isTestMode) WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW // 正式 / 体验版
            else -> WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式
        }
        wxApi!!.sendReq(req)
    }

    fun initWxApi() {
        // Only the first call creates and registers the API; later calls keep the existing
        // instance.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(mActivity, null)
            wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
    }
    /**
     * With a null bitmap, the image object is built from null and no thumbnail is set.
     */
    fun shareImage(bitmap: Bitmap?, scene: Int) {
        val imageObj: WXImageObject = WXImageObject(bitmap)
        val msg: WXMediaMessage = WXMediaMessage(imageObj)
        bitmap?.let {
            // The thumbnail is a 60x60 scaled copy encoded to PNG bytes.
            val thump = Bitmap.createScaledBitmap(it, 60, 60, true)
            msg.thumbData = bitmapToBytes(thump, true)
        }

        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        // Passing null makes the transaction id just the current milliseconds.
        req.transaction = generateTransactionId(null)
        req.message = msg
        req.scene = scene
        wxApi!!.sendReq(req)
    }
    fun shareWebpage(webpageUrl: String?, title: String?, bitmap: Bitmap?, description: String?, scene: Int) {
        val webpage: WXWebpageObject = WXWebpageObject()
        webpage.webpageUrl = webpageUrl
        val msg: WXMediaMessage = WXMediaMessage(webpage)
        // Title and description are set only when non-null.
        title?.let { msg.title = title }
        description?.let { msg.description = description }
        bitmap?.let {
            val thump = Bitmap.createScaledBitmap(it, 60, 60, true)
            msg.thumbData = bitmapToBytes(thump, true)
        }
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        req.transaction = generateTransactionId(null)
        req.message = msg
        req.scene = scene
        wxApi!!.sendReq(req)
    }

    /**
     * payV2 is called on an IO coroutine with the order's query string; its true argument asks the
     * Alipay SDK to show its loading indicator.
     */
    fun openAlipay(rechargeAlipayBean: CreatePayOrderBean, aliPayResultCallBack: PayResultCallback) {
        // 在IO线程调起支付宝，结果回到主线程处理
        val scope = GlobalScope
        scope.launch(Dispatchers.IO) {
            // Any exception becomes null, which the main-thread block then treats as a failure.
            val result: Map<String, String>? = try {
                val alipay = PayTask(mActivity)
                val payMap = alipay.payV2(rechargeAlipayBean.query, true)
                AppLog.logDebugNoTag("openAlipay result.size = " + payMap?.size)
                payMap
            } catch (e: Exception) {
                null
            }
            // The toast and the callback run on Main; the IO coroutine only produces the result
            // map.
            scope.launch(Dispatchers.Main) {
                // A null map and an empty map both take the failure branch.
                if (result != null && !result.isEmpty()) {
                    val payResult = AlipayResult(result)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    AppLog.logDebugNoTag("openAlipay " + resultInfo + "***" + resultStatus)
                    // 9000 表示支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastHelper.showToast(AppContext.getString(R.string.pay_success))
                        aliPayResultCallBack.onResult(true)
                    } else {
                        ToastHelper.showToast(AppContext.getString(R.string.pay_failure))
                        aliPayResultCallBack.onResult(false)
                    }
                } else {
                    ToastHelper.showToast(AppContext.getString(R.string.pay_failure))
                    aliPayResultCallBack.onResult(false)
                }
            }
        }.lifecycleJob(mActivity)
    }

}
