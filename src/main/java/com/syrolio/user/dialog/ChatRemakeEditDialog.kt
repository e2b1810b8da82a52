/*
 * Edits one user's chat remark in a centred popup that shows the nickname and prefills the current
 * alias. The init block inflates the layout and looks up the views before binding clicks, because
 * the listeners are attached through those references. Saving sends the trimmed text to the
 * server. On success it stores the remark in the contact provider's remark map, broadcasts it over
 * EventBus and closes the popup.
 */
package com.syrolio.user.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.data.TextPair
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.user.view.BaseCenterPop
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import crypto.StringDecoder
import org.greenrobot.eventbus.EventBus

/**
 * 修改聊天备注弹窗
 */
class ChatRemakeEditDialog(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private var toUserId: String,
    private var alias: String?,
    private var nickname: String?
) : BaseCenterPop(context) {

    private var nameEditText: EditText? = null
    private var nickNameView: TextView? = null
    private var deleteView: View? = null
    private var positiveView: View? = null
    private var negativeView: View? = null

    /**
     * initViews must follow setContentView so findViewById finds the views, and bindClickListeners
     * must follow initViews, or each null-safe listener call attaches nothing.
     */
    init {
        setContentView(R.layout.user_pop_chat_remake)
        initViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // 删除按钮点击事件
        deleteView?.setSafeClickListener {
            nameEditText?.setText("")
        }

        // 关闭弹窗
        positiveView?.setSafeClickListener {
            dismiss()
        }

        // 保存备注
        negativeView?.setSafeClickListener {
            // Blank input is ignored: "  " trims to length 0, so nothing is sent and the popup
            // stays open.
            if ((nameEditText?.text.toString().trim()).length > 0)
                submitRemark(nameEditText?.text.toString().trim())
        }
    }

    private fun initViews() {
        nameEditText = findViewById(R.id.mEtName)
        nickNameView = findViewById(R.id.mTvNickName)
        deleteView = findViewById(R.id.mViewDelete)
        positiveView = findViewById(R.id.btn_pos)
        negativeView = findViewById(R.id.btn_neg)
        nickNameView?.text = nickname
        setupPopup()
        // A null or empty alias leaves the field empty, so the user types a fresh remark.
        if (!TextUtils.isEmpty(alias)) {
            nameEditText?.setText(alias)
        }
    }

    /** Centred popup that moves up with the keyboard and opens it on the remark field. */
    private fun setupPopup() {
        setKeyboardAdaptive(true)
        setAutoShowKeyboard(nameEditText, true)
    }

    /**
     * 修改备注
     */
	fun submitRemark(remake: String) {
		val map = HashMap<String, String>()
        map[StringDecoder.decode("", "")] = remake
        map[StringDecoder.decode("", "")] = toUserId

        // When the response is not a success, the callback does nothing, so the popup stays open
        // with the typed text.
        UserDetailYOViewModel.editUserAlias(toUserId, remake)
			.observe(lifecycleOwner) { httpModel: HttpYOModel<Any>? ->
                if (ResponseValidator.isSuccess(httpModel)) {
                    NimIMYOManager.defaultContactProvider.getRemarkMap().put(toUserId, remake)
                    val textPair = TextPair()
                    textPair.first = toUserId
                    textPair.second = remake
                    // Subscribers receive a TextPair whose first is the user id and whose second
                    // is the new remark.
                    EventBus.getDefault().post(textPair)
                    ToastHelper.showToast(context.resources.getString(R.string.chat_set_ok))
                    dismiss()
                }
            }
    }
}
