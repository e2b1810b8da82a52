/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass the delivering intent to the
 * IWXAPI, which calls back onResp on this activity. onResp splits into a mini-program result,
 * reported by a toast plus an EventBus event, and all other responses, where only a successful
 * SendAuth with a non-empty code is posted on to subscribers. Every path through onResp ends with
 * finish(), so the activity closes once a response is handled.
 */
package com.syrolio.fusu.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.log.AppLog
import app.model.YOMsgEvent
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fspayment.R
import com.callaro.fsutils.util.AppUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.PayResultEvent
import org.greenrobot.eventbus.EventBus
import resource.AppContext

/**
 *
 *  微信回调接口.
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api?.handleIntent(intent, this)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest delivery before it is handled; without
        // it, the launch intent would still be returned.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onPause() {
        // Zero animations on both sides, so the closing of this screen is not visible.
        overridePendingTransition(0, 0)
        super.onPause()
    }

    override fun onReq(req: BaseReq) {}
    override fun onResp(resp: BaseResp) {
        AppLog.logDebugNoTag(AppUtils.formatLogMessage("onResp, errCode = " + resp.errCode))
        // Responses of this type are cast to the mini-program launch response so that extMsg can
        // be read.
        if (resp.type == 19) { //跳转小程序
            val launchMiniProgramResp: WXLaunchMiniProgram.Resp =
                resp as WXLaunchMiniProgram.Resp
            val extraData: String? = launchMiniProgramResp.extMsg
            // A null extMsg, or any value other than "true", takes the failure branch.
            if ("true" == extraData) {
                //支付成功
                ToastHelper.showToast(AppContext.getString(R.string.pay_success))
                val msg = YOMsgEvent(23)
                EventBus.getDefault().post(msg)
            } else {
                EventBus.getDefault().post(PayResultEvent(true))
                ToastHelper.showToast(AppContext.getString(R.string.pay_failure))
            }
            finish()
        } else {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    var code: String? = null
                    //判断是否是微信登录操作，如果是需要获取code值
                    if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) code =
                        (resp as SendAuth.Resp).code
                    //登录成功
                    if (!TextUtils.isEmpty(code)) {
                        // Posted only when code is non-empty, so a non-auth success or an empty
                        // code reaches no subscriber.
                        val msg = YOMsgEvent(39, code)
                        EventBus.getDefault().post(msg)
                    }
                    finish()
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    finish()
                }
                else -> {
                    finish()
                }
            }
        }
    }
}
