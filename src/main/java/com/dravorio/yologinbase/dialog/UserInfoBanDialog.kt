/*
 * Shows a ban notice built from a BanInfo: the ban text always, the ban time only when present,
 * plus agree and disagree buttons. The BanInfo is kept from construction, bindContentView finds
 * the views, setupViews fills them, and onViewsReady reports either button to listener by its view
 * id.
 */
package com.dravorio.yologinbase.dialog

import android.view.View
import android.widget.TextView
import listener.ContactListActionListener
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView
import ban.BanInfo

class UserInfoBanDialog(msg: String, extra: BanInfo) : YOBaseDialogFragment() {

    var listener: ContactListActionListener? = null
    /**
     * Set once in the init block from the constructor's extra and read by setupViews.
     */
    private var banDetails: BanInfo
    private lateinit var userBanInfo: TextView
    private lateinit var userBanTime: TextView
    private lateinit var userBanAgree: ShapeTextView
    private lateinit var userBanDisAgree: ShapeTextView

    /**
     * 构造初始化
     * */
    init {
        banDetails = extra
    }

    /**
     * Neither handler dismisses, so the dialog stays open after a tap unless the listener closes
     * it; a null listener makes taps do nothing.
     */
    private fun onAgreeClick(v: View) {
        listener?.invoke(R.id.user_ban_agree_btn_tv)
    }

    private fun onDisagreeClick(v: View) {
        listener?.invoke(R.id.user_ban_disagree_btn_tv)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.user_info_ban_dialog
    }

    override fun setupViews() {
        userBanInfo.text = banDetails.banInfo
        // A null banTime hides the time line entirely, while an empty string still shows it.
        userBanTime.visibility = if(banDetails.banTime == null) View.GONE else View.VISIBLE
        userBanTime.text = banDetails.banTime
    }

    override fun onViewsReady() {
        userBanAgree.setOnClickListener { this.onAgreeClick(it) }
        userBanDisAgree.setOnClickListener { this.onDisagreeClick(it) }
    }

    override fun bindContentView(parent: View) {
        userBanInfo = parent.findViewById<TextView>(R.id.user_ban_info_tv)
        userBanTime = parent.findViewById<TextView>(R.id.user_ban_time)
        userBanAgree = parent.findViewById(R.id.user_ban_agree_btn_tv)
        userBanDisAgree = parent.findViewById(R.id.user_ban_disagree_btn_tv)
    }

}
