/*
 * Receives WeChat payment callbacks and forwards pay results to one listener held in the companion
 * object. A caller registers with setListener before paying. onResp passes the errCode and errStr
 * of a COMMAND_PAY_BY_WX response to it, then finishes. onDestroy clears the listener, so it must
 * be set again for each payment that reaches this screen.
 */
package com.syrolio.fusu.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.log.AppLog
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 *  微信回调接口.
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api!!.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared listener, including one set by a newer caller while this instance was
        // alive.
        listener = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onPause() {
        overridePendingTransition(0, 0)
        super.onPause()
    }

    override fun onReq(req: BaseReq) {}
    override fun onResp(resp: BaseResp) {
        AppLog.logDebug(
            "WXPayEntryActivity",
            "onPayFinish, errCode = " + resp.errCode + ",resp.type=" + resp.type
        )
        // Other response types neither dispatch nor finish, which leaves the activity open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Both branches dispatch in the same way, so success and failure differ only in the
            // errCode the listener receives.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    if (listener != null) {
                        dispatch(resp.errCode, resp.errStr)
                    }
                }
                else -> {
                    if (listener != null) {
                        dispatch(resp.errCode, resp.errStr)
                    }
                }
            }
            finish()
        }
    }

    /**
     * 微信支付结果接口回调
     */
    interface PayResultListener {
        fun onPayResult(errCode: Int, errStr: String?)
    }

    companion object {
        private var listener: PayResultListener? = null

        val payListener: PayResultListener?
            get() = WXPayEntryActivity.listener

        private fun dispatch(result: Int, errorMsg: String?) {
            // Returns early when no listener is registered, so a result with nobody listening is
            // dropped.
            payListener ?: return
            payListener!!.onPayResult(result, errorMsg)
        }

        /**
         * 设置监听
         */
        fun setListener(listener: PayResultListener?) {
            WXPayEntryActivity.listener = listener
        }
    }
}
