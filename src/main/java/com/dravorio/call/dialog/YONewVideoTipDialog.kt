/*
 * Shows a dialog with an image and asks the user to retype a confirmation phrase before a verify
 * request is sent. bindContentView looks up the views and loads the image from videoTipBean, and
 * setupViews wires the close, quick-fill and confirm actions to those views. Confirm checks the
 * typed text against the bean's checkMsg and, on a match, posts it with the target user id through
 * CallApi.verifyTip, dismissing on success.
 */
package com.dravorio.call.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.call.api.CallApi
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.bean.YOVideoTipBean
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.ToastHelper
import crypto.StringDecoder
import image.bind
import java.util.HashMap

@Route(path = "/yohome/call/new_video_tip")
class YONewVideoTipDialog : YOBaseDialogFragment()  {

    private var closeView: View? = null
    private var riskConfirmTipImage: YOSafetySimpleDraweeView? = null
    private var quickEdit: EditText? = null
    private var quickInputTip: TextView? = null
    private var confirmBtn: TextView? = null

    /**
     * Set by the caller; its url is read when the views are bound, checkMsg at each confirm tap,
     * and toUserId when the request is built.
     */
    var videoTipBean: YOVideoTipBean? = null


    override fun getContentLayoutId(): Int {
        return R.layout.dialog_new_video_tip
    }

    /**
     * Listeners attach only to views already found by bindContentView; the safe calls skip any
     * field that is still null.
     */
    override fun setupViews(){
        closeView?.setSafeClickListener {
            dismiss()
        }
        quickInputTip?.setSafeClickListener {
            quickEdit?.setText(videoTipBean?.checkMsg)
        }
        confirmBtn?.setSafeClickListener {
            // Empty input gets its own prompt; otherwise the trimmed text must equal checkMsg
            // exactly, so "  abc " passes for "abc" but "ABC" does not.
            if(quickEdit?.text?.length == 0){
                ToastHelper.showDelayed(getString(R.string.yo_chat_risk_input_again))
            }else if(quickEdit?.text.toString().trim() != videoTipBean?.checkMsg){
                ToastHelper.showDelayed(getString(R.string.yo_chat_risk_tip))
            }else{
                toVideoTipVerify()
            }
        }
        quickEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                // The quick-input hint is only shown while the field is empty
                quickInputTip?.visibility = if (s?.length!! == 0) View.VISIBLE else View.GONE
            }
        })
    }


    private fun toVideoTipVerify(){
        val params =  HashMap<String, Any?>()
        params[StringDecoder.decodeString("", "")] =
            videoTipBean?.toUserId ?: ""

        params[StringDecoder.decodeString("", "")] =
            quickEdit?.text ?: ""
        // A failure toasts the server message, or an empty string if there is none. A success only
        // closes the dialog when ResponseValidator accepts the response; otherwise the dialog
        // stays open without a toast.
        YOHttpManager.request(CallApi::class.java, {it.verifyTip(params)},
            onFail = {
                ToastHelper.showDelayed(it.msg ?: "")
            },
            onSuccess = { res ->
                if(ResponseValidator.isSuccess(res)){
                    ToastHelper.showDelayed(getString(R.string.yo_chat_risk_success))
                    dismiss()
                }
            },
            isSuccess = { ResponseValidator.isSuccess(it) })
    }

    override fun bindContentView(view: View) {
        closeView = view.findViewById(R.id.mViewClose)
        riskConfirmTipImage = view.findViewById(R.id.riskConfirmTipContentIv)
        quickEdit = view.findViewById(R.id.callQuickEdit)
        quickInputTip = view.findViewById(R.id.callQuickInputTv)
        confirmBtn = view.findViewById(R.id.callConfirmBtn)
        // The image url is read once, here, so a bean assigned after the view is bound leaves the
        // image unloaded.
        riskConfirmTipImage.bind(videoTipBean?.url)
    }

    override fun usesRatioSize(): Boolean = true
    override fun getWidthRatio(): Float = 0.87f
    /**
     * Within this class, dismiss is called only from the close view and after a successful
     * verification.
     */
    override fun isCancelable(): Boolean {
        return false
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
