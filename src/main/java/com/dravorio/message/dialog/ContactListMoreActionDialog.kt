/*
 * Shows a bottom-centred menu of message-list actions and forwards each tap as a view id to a
 * ContactListActionListener. bindContentView looks up the rows and uses a message setting and the
 * user's gender to decide whether the search row and its divider appear. onViewsReady then
 * attaches the click handlers. Every row except delete-all closes the dialog before notifying the
 * listener.
 */
package com.dravorio.message.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import listener.ContactListActionListener
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.view.DuplicateYOClickFrameLayout
import com.callaro.fsutils.util.AppEnv
import com.dravorio.message.manager.MessageSettings

class ContactListMoreActionDialog : YOBaseDialogFragment() {

    private lateinit var topListLayout: DuplicateYOClickFrameLayout
    private lateinit var oneKeyReadLayout: DuplicateYOClickFrameLayout
    private lateinit var deleteAllMsgLayout: DuplicateYOClickFrameLayout
    private lateinit var searchUserLayout: DuplicateYOClickFrameLayout
    private lateinit var dividerLine: View
    private lateinit var cancelText: TextView

    private var listener: ContactListActionListener? = null

    // -1:未初始化、0:设置已开启、1:设置已关闭
    private var actionState = -1

    /**
     * Held only in this field; with no listener set, most rows still dismiss but no action is
     * reported.
     */
    fun setListener(listener: ContactListActionListener?) {
        this.listener = listener
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_fs_msg_more_menu_action
    }

    override fun setupViews() {

    }

    override fun isContentClickDismissEnabled(): Boolean {
        return false
    }

    override fun isCancelable2(): Boolean {
        return true
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun bindContentView(parent: View) {
        topListLayout = parent.findViewById(R.id.msg_fsmenu_top_list_layout)
        oneKeyReadLayout = parent.findViewById(R.id.msg_fsmenu_one_key_read_layout)
        deleteAllMsgLayout = parent.findViewById(R.id.msg_fsmenu_delete_all_msg_layout)
        searchUserLayout = parent.findViewById(R.id.msg_fsmenu_search_user_layout)
        dividerLine = parent.findViewById(R.id.line)
        cancelText = parent.findViewById(R.id.msg_fsaction_item_cancel)

        // The environment decides which setting drives actionState: with logging enabled it
        // follows typingEnabled, otherwise autoDownloadEnabled. A disabled setting gives 1 and an
        // enabled one gives 0, so the -1 start value never survives this method.
        val env = AppEnv.isLogEnabled()
        if (env) {
            actionState = if (!MessageSettings.getInstance().typingEnabled) {
                1
            } else {
                0
            }
        } else {
            actionState = if (!MessageSettings.getInstance().autoDownloadEnabled) {
                1
            } else {
                0
            }
        }
        // The search row shows when the chosen setting is off or the gender is 1. For example,
        // logging off, autoDownloadEnabled true and gender 2 give actionState 0, which hides the
        // row.
        var isShowSearch = actionState == 1 || YOUserManager.getGender() == 1
        searchUserLayout.visibility = if (isShowSearch) View.VISIBLE else View.GONE
        // The divider mirrors the search row by reading back the visibility just set, so both
        // appear or vanish together.
        val dividerVisible = searchUserLayout.visibility == View.VISIBLE
        dividerLine.visibility = if (dividerVisible) View.VISIBLE else View.GONE
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // The dialog is dismissed first and the listener is notified second; cancel is forwarded
        // to the listener like any other row.
        cancelText.setOnClickListener {
            dismiss()
            listener?.onActionSelected(R.id.msg_fsaction_item_cancel)
        }
        topListLayout.setOnClickListener {
            dismiss()
            listener?.onActionSelected(R.id.msg_fsmenu_top_list_layout)
        }
        oneKeyReadLayout.setOnClickListener {
            dismiss()
            listener?.onActionSelected(R.id.msg_fsmenu_one_key_read_layout)
        }
        deleteAllMsgLayout.setOnClickListener {
            // Unlike the other rows, this one does not dismiss, so the menu stays open after the
            // listener is told.
            listener?.onActionSelected(R.id.msg_fsmenu_delete_all_msg_layout)
        }
        searchUserLayout.setOnClickListener {
            dismiss()
            listener?.onActionSelected(R.id.msg_fsmenu_search_user_layout)
        }


    }
}
