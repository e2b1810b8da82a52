/*
 * Shows a centered dialog that names the missing permissions and offers to open the system
 * permission settings. Arguments fill the permission list, setupViews builds the message with the
 * joined names tinted, and onViewsReady wires the two buttons. Both buttons end in dismiss, which
 * runs the optional callback after the base dismissal.
 */
package com.dravorio.youicomponet.dialog.permissions

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.PermissionSettingsHelper
import com.dravorio.youicomponet.view.DebouncedClickListener
import resource.AppContext

class PermissionYOTipsDialogFragment : YOBaseDialogFragment(), View.OnClickListener {
    private var permissionsNormal: Boolean = false
    private var permissions: List<String> = emptyList()
    /**
     * Runs on every call to this class's dismiss, whether it comes from either button or from a
     * caller.
     */
    private var onDismiss: (() -> Unit)? = null
    private lateinit var mDialogCommAlertTitleTv: TextView
    private lateinit var mBtnRechargeConsumeHintNo: Button
    private lateinit var mBtnRechargeConsumeHintSure: Button

    companion object

    fun setOnDismiss(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss(), so the callback sees the dialog already asked to close.
        onDismiss?.invoke()
    }

    override fun bindContentView(inflate: View) {
        mDialogCommAlertTitleTv = inflate.findViewById(R.id.qx_dialog_comm_alert_title_tv)
        mBtnRechargeConsumeHintNo = inflate.findViewById(R.id.qx_btn_permission_no)
        mBtnRechargeConsumeHintSure = inflate.findViewById(R.id.qx_btn_permission_sure)
    }


    override fun getThemeRes(): Int {
        return R.style.FuSuBottomSheetDialog
    }

    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        permissionsNormal = args.getBoolean("PERMISSIONS_NORMAL_KEY")
        // A missing list becomes empty, which makes setupViews leave the title untouched.
        permissions =
            args.getStringArrayList("PERMISSIONS_VALUES_LIST_KEY") ?: ArrayList()
    }

    private fun getJoinedPermissions(): String? {
        // For example, ["Camera", "Location"] becomes "Camera、Location". An empty list yields
        // null.
        return if (permissions.isNotEmpty()) TextUtils.join("、", permissions) else null
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_permission_tip_layout
    }

    override fun setupViews() {
        // With no permissions, the return leaves the layout's own title text in place.
        val joinedPermissions = getJoinedPermissions() ?: return
        val pg =
            getString(R.string.lack) + " [" + joinedPermissions + "] " + getString(R.string.permission_pls_system_set_open_flag)
        val ss = SpannableString(pg)
        // The span starts at the first occurrence of the joined names and covers only their
        // length. It colours the names inside the brackets but not the brackets.
        val index = pg.indexOf(joinedPermissions)
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    AppContext.getContext(),
                    R.color.color_00D380
                )
            ),
            index,
            index + joinedPermissions.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDialogCommAlertTitleTv.text = ss
    }

    override fun onViewsReady() {
        // The debounced listener keeps rapid repeat taps from calling dismiss more than once per
        // burst.
        mBtnRechargeConsumeHintNo.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                dismiss()
            }
        })
        mBtnRechargeConsumeHintSure.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Opens settings through the host activity before closing the dialog, and closing
                // it also fires onDismiss.
                PermissionSettingsHelper.openPermissionSettings(requireActivity())
                dismiss()
            }
        })
    }

    override fun onClick(v: View?) {

    }


}
