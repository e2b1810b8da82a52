/*
 * Tells the user they have hit a limit on account cancellation and offers two ways out. The caller
 * supplies the message and an optional callback through setDialogData. bindContentView finds the
 * three text views, and setupViews fills the message and attaches the click handlers. Confirming
 * runs the callback and closes the dialog. Contacting support requests service info and, on
 * success, opens either a web page or a one-to-one chat.
 */
package com.dravorio.mine.dialog

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import app.ui.setSafeClickListener
import app.util.AccountConfig
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.http.bean.ServiceOnline53Bean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.yootala.R
import com.syrolio.discover.RouteNavigation
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import app.util.ResponseValidator

@StabilityInferred(parameters = 0)
class CancelAccountNumTimesDialog : YOBaseDialogFragment() {

    private var tipContent: String = ""
    private var backCallback: (() -> Unit)?=null
    private var tipContentText: TextView?=null
    private var confirmCancelText:TextView?=null
    private var contactServiceText:TextView?=null
    /**
     * Must be called before setupViews, because that method copies these values into the views
     * only once.
     */
    fun setDialogData(content: String, back: (() -> Unit)?){
        backCallback = back
        tipContent = content
    }
    override fun getContentLayoutId(): Int {
        return R.layout.dialog_cancel_account_num_times
    }
    /**
     * The views are nullable and used with ?., so each step here has an effect only if
     * bindContentView has already filled them.
     */
    override fun setupViews() {
        tipContentText?.text = tipContent
        // The callback runs before dismiss, and a null callback just closes the dialog.
        confirmCancelText?.setSafeClickListener{
            backCallback?.invoke()
            dismiss()
        }
        contactServiceText?.setSafeClickListener {
            //联系客服
            val host = requireActivity()
            MineViewModel.getKefuInfo("").observe(host, Observer<HttpYOModel<ServiceOnline53Bean>?> {data->
                if(ResponseValidator.instance.isSuccess(data)){
                    // A successful response with isOpen true opens its URL, and nothing happens if
                    // the URL is null. Any other successful response opens a P2P chat with the
                    // primary account. A failed response does nothing.
                    if(data?.data?.isOpen == true){
                        data.data?.url?.let { RouteNavigation.navigator.openUrl(it) }
                    }else {
                        YOChatHostActivity.ChatHostLauncher(host, AccountConfig.primaryAccount,
                            sessionType = SessionTypeEnum.P2P).launch()
                    }
                }
            })
            // Dismisses at once, without waiting for the request to finish.
            dismiss()
        }
    }

    override fun bindContentView(view: View) {
        confirmCancelText = view.findViewById(R.id.tv_confirm_cancel)
        contactServiceText = view.findViewById(R.id.tv_contact_service)
        tipContentText = view.findViewById(R.id.tv_tip_content)
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0.81f
    }
}
