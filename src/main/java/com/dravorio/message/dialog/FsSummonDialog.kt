/*
 * Bottom-anchored dialog that fetches candidate summon messages for the chat set through
 * setChatId, shows one of them, and lets the user send it. loadSummonContent rotates through the
 * returned list using requestCount and reads a remaining count and a send-option flag from the
 * response extra. updateSummonViews then turns those values into visibility changes. Tapping the
 * change area fetches again and shows the next entry, while tapping the summon area sends the
 * shown text with the send-icon selection state. The lateinit views are read by these callbacks,
 * so bindContentView must assign them first.
 */
package com.dravorio.message.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravorio.message.viewmodel.IMChatViewModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.SafeJson
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import app.log.AppLog
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import crypto.StringDecoder
import resource.AppContext
import org.json.JSONObject

class FsSummonDialog : YOBaseDialogFragment() {
    private var chatId: String? = null

    var summonList: List<String>? = null

    lateinit var sendLayout: LinearLayout

    lateinit var sendIcon: ImageView

    lateinit var closeIcon: ImageView
    lateinit var summonText: TextView
    lateinit var changeLayout: ShapeLinearLayout
    lateinit var summonLayout: ConstraintLayout
    lateinit var summonNoLayout: ShapeConstraintLayout
    lateinit var summonNumber: TextView

    /**
     * The remaining count and send-option flag keep their last values when a response lacks the
     * expected key, while requestCount counts successful loads and picks which entry is shown.
     */
    var summonCount: Int = 0
    var sendVisible: Boolean = false
    var requestCount: Int = 0

    fun setChatId(chatId: String?) {
        this.chatId = chatId
    }

    private fun loadSummonContent(count: Int) {
        // Without a chat id nothing is fetched, and the views keep their current content.
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        IMChatViewModel.requestGetSummonOnlineContent(chatId ?: "")
            .observe(this) { httpYOModel ->
                if (ResponseValidator.instance.isSuccess(httpYOModel)) {
                    summonList = httpYOModel?.data
                    if ((summonList?.size ?: 0) > 0) {
                        // Rotates by the count passed in: with 3 entries and count 4, entry 4 % 3
                        // = 1 is shown. An empty or missing list leaves the previous text in
                        // place.
                        summonText.text = summonList?.get(count % summonList?.size!!)
                    }
                    // Incremented after the text is chosen, so the next load shows the following
                    // entry.
                    requestCount++
                    val jsonObject = JSONObject(SafeJson.toJson(httpYOModel?.extra))
                    if (AppEnv.isTestMode()) {
                        AppLog.logVerboseNoTag("" + jsonObject)
                    }
                    // The count and flag are replaced only when this key is present in the extra
                    // object.
                    if (jsonObject.has(StringDecoder.decode("", ""))) {
                        summonCount = jsonObject.optInt(StringDecoder.decode("", ""))
                        sendVisible = jsonObject.optBoolean(StringDecoder.decode("", ""))
                    }
                    updateSummonViews()
                }
            }
    }

    private fun updateSummonViews() {
        if (sendVisible) {
            sendLayout.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the area's space, so the rest of the layout does
            // not shift.
            sendLayout.visibility = View.INVISIBLE
        }

        summonNumber.visibility = View.VISIBLE

        // A positive count shows the summon area with the number, and zero or a negative count
        // shows the alternative area instead.
        if (summonCount > 0) {
            summonNumber.text =
                AppContext.getString(R.string.chat_summon_btn_number, summonCount.toString())
            summonLayout.visibility = View.VISIBLE
            summonNoLayout.visibility= View.GONE
        } else {
            summonLayout.visibility = View.GONE
            summonNoLayout.visibility= View.VISIBLE
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_fs_summon_layout
    }


    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setupViews() {//将“发送一条内容”恢复至默认状态
        sendIcon.isSelected = false
        // Starts from the current requestCount, so repeated setup continues the rotation instead
        // of restarting at the first entry.
        loadSummonContent(requestCount)
    }

    override fun onViewsReady() {
        super.onViewsReady()
        closeIcon.setSafeClickListener {
            dismiss()
        }
        sendIcon.setSafeClickListener {
            // The selection toggles on each tap and is passed as the third argument when sending.
            sendIcon.isSelected = !sendIcon.isSelected
        }
        summonLayout.setSafeClickListener {
            // Sends only when a chat id and displayed text exist, and this check is what makes
            // chatId non-null at the !! below.
            if (!TextUtils.isEmpty(chatId) && !TextUtils.isEmpty(summonText.text)) {
                IMChatViewModel.sendSummonOnlineMsg(
                    chatId!!,
                    summonText.text?.toString() ?: "",
                    sendIcon.isSelected
                )
                    .observe(this) {
                        // Only a successful response shows the server message and closes the
                        // dialog, so on failure the dialog stays open.
                        if (ResponseValidator.instance.isSuccess(it)) {
                            ToastHelper.toaster.showToast(it?.msg.toString())
                            dismiss()
                        }
                    }
            }
        }
        changeLayout.setSafeClickListener {
            loadSummonContent(requestCount)
        }
    }

    override fun bindContentView(view: View) {
        closeIcon = view.findViewById(R.id.comm_close_iv)

        summonText = view.findViewById(R.id.fs_tv_summon_text)
        changeLayout = view.findViewById(R.id.fs_sll_summon_change)
        sendLayout = view.findViewById(R.id.fs_ll_send_message)
        sendIcon = view.findViewById(R.id.fs_iv_send_message)
        summonLayout = view.findViewById(R.id.fs_cl_summon)
        summonNumber = view.findViewById(R.id.fs_tv_summon_number)
        summonNoLayout = view.findViewById(R.id.fs_cl_summon_no)
    }


}
