/*
 * Shows a bottom-anchored action sheet for one contact, with its avatar and name, a pin-or-unpin
 * row and a delete row. The caller sets userName, avatarUrl, isSticky and listener before showing
 * the dialog. The base class then calls bindContentView to find the views, setupViews to fill them
 * from those fields, and onViewsReady to attach the click handlers. Back presses and outside taps
 * do not close it, so it closes only through its three buttons. Each button dismisses the sheet
 * first and then reports its own view id to the listener as the action code.
 */
package com.dravorio.message.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.log.AppLog
import listener.ContactListActionListener
import com.dravorio.message.viewholder.RecentYOItemViewHolder
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.view.DuplicateYOClickFrameLayout
import com.callaro.fsutils.util.AppEnv
import resource.AppContext

@StabilityInferred(parameters = 0)
class ContactStickOrDeleteActionDialog : YOBaseDialogFragment() {

    private lateinit var avatarView: YOSafetySimpleDraweeView
    private lateinit var userNameView: TextView

    private lateinit var stickTopLayout: DuplicateYOClickFrameLayout
    private lateinit var stickTopText: TextView
    private lateinit var deleteLayout: DuplicateYOClickFrameLayout
    private lateinit var cancelView: TextView

    /**
     * Receives the resource id of the tapped control (cancel, stick-top layout or delete layout),
     * so the caller tells the actions apart by comparing against those R.id values.
     */
    var listener: ContactListActionListener? = null

    var userName = ""
    var avatarUrl: String? = ""
    /**
     * Picks the stick-top label: true offers to cancel pinning, false offers to pin.
     */
    var isSticky = false

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_fs_msg_contact_delete_or_sticktop_action
    }

    fun isWidthMatchParent(): Boolean {
        return true
    }

    fun isBottomStyle(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    /**
     * Together with isCanceledOnTouchOutside returning false, this keeps the sheet open until one
     * of its buttons is pressed.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun bindContentView(parent: View) {
        avatarView = parent.findViewById(R.id.dialog_contact_menu_avatar_iv)
        userNameView = parent.findViewById(R.id.dialog_contact_menu_user_name_tv)
        stickTopLayout = parent.findViewById(R.id.msg_fsmenu_contact_stick_top_layout)
        stickTopText = parent.findViewById(R.id.msg_fsmenu_contact_stick_top_tv)
        deleteLayout = parent.findViewById(R.id.msg_fsmenu_contact_delete_layout)
        cancelView = parent.findViewById(R.id.msg_fsaction_contact_long_item_cancel)
    }

    override fun setupViews() {
        // A null URL becomes an empty string before loadAvatar picks between a placeholder and a
        // remote image.
        loadAvatar(avatarUrl ?: "")
        // The raw avatar URL goes to the verbose log only in test mode.
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("" + avatarUrl)
        }
        userNameView.text = userName
        if (isSticky) {
            stickTopText.text = AppContext.byId(R.string.msg_contact_sticky_on_top_cancel)
        } else {
            stickTopText.text = AppContext.byId(R.string.msg_contact_sticky_on_top)
        }
    }

    override fun onViewsReady() {
        super.onViewsReady()
        cancelView.setOnClickListener { onCancelLongItemClick(it) }
        stickTopLayout.setOnClickListener { onStickTopClick(it) }
        deleteLayout.setOnClickListener { onDeleteClick(it) }
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    private fun onCancelLongItemClick(view: View) {
        dismiss()
        listener?.onAction(R.id.msg_fsaction_contact_long_item_cancel)
    }

    private fun onStickTopClick(view: View) {
        // In all three handlers dismiss comes before the callback, so the listener runs after the
        // sheet has been asked to close.
        dismiss()
        listener?.onAction(R.id.msg_fsmenu_contact_stick_top_layout)
    }

    private fun onDeleteClick(view: View) {
        dismiss()
        listener?.onAction(R.id.msg_fsmenu_contact_delete_layout)
    }

    /**
     * Uses the bundled female or male default image when RecentYOItemViewHolder classifies the
     * value as one, checking female first; any other value is handed to Fresco to load as an image
     * address.
     */
    private fun loadAvatar(avatar: String) {
        if (RecentYOItemViewHolder.isFemaleAvatar(avatar)) {
            FrescoImageHelper.showResourceImage(avatarView, R.mipmap.contala_female_default)
        } else if (RecentYOItemViewHolder.isMaleAvatar(avatar)) {
            FrescoImageHelper.showResourceImage(avatarView, R.mipmap.contala_male_default)
        } else {
            FrescoImageHelper.showImage(avatarView, avatar)
        }
    }
}
