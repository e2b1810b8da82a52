package com.dravorio.yologinbase.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel
import com.callaro.fsutils.util.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.shape.view.ShapeTextView
import app.log.AppLog
import ban.BanInfo as UserBanInfo
import app.ui.ScreenMetrics
import app.util.ResponseValidator
import router.ARouterHolder

class QuickPhoneLoginUserDisabledNewDialog (context: Context, msg:String, extra:UserBanInfo): Dialog(context, R.style.dialog), View.OnClickListener {
    private val context: Context
    private val msg: String
    private val extra:UserBanInfo?

    private var contentTv: TextView? = null
    private var appealBtn:ShapeTextView? = null
    private var knowBtn:ShapeTextView? = null
    private  lateinit var   userBanTime:TextView

    init {
        setContentView(R.layout.dialog_fs_login_user_blocked_new_layout)
        this.context = context
        this.msg = msg
        this.extra = extra
        initViews()
        fillViews()
        bindClicks()
    }

    fun getGravity(): Int {
        return Gravity.CENTER
    }

    private fun fillViews() {
        contentTv!!.text = msg
        // When there is no ban time, the row is hidden instead of being left blank.
        userBanTime.visibility = if (extra?.banTime != null) View.VISIBLE else View.GONE
        userBanTime.text = extra?.banTime
    }


    private fun bindClicks() {
        appealBtn!!.setOnClickListener(this)
        knowBtn!!.setOnClickListener(this)
    }

    private fun initViews() {
        AppLog.logVerboseNoTag(AppUtils.formatLogMessage(QuickPhoneLoginUserDisabledNewDialog::class.java.simpleName))
        this.contentTv = findViewById(R.id.qx_tv_login_user_disabled_qx_new_content)
        this.appealBtn = findViewById(R.id.qx_btn_login_user_qx_new_disabled_to_appeal)
        this.knowBtn = findViewById(R.id.qx_btn_login_user_disabled_qx_new_i_know)
        this.userBanTime = findViewById(R.id.user_ban_time)
    }

    // 获取申诉信息后打开申诉页面
    private fun toAppealCommitActivity() {
        // Without a userId, no query is made, yet onClick still dismisses the dialog.
        extra?.userId?.let {
            LoginBaseYootalaViewModel.userInfoBan(it) { response ->
                run {
                    if (ResponseValidator.instance.isSuccess(response)) {
                        val gson = Gson()
                        // The response data is serialized and parsed back into a JsonObject so
                        // that fields can be read by name, whatever the data's runtime type is.
                        val bodyString = gson.toJson(response?.data)
                        val json: JsonObject = gson.fromJson(bodyString, JsonObject::class.java)
                        // freezeReason and status are read without a has() check, so the response
                        // must contain them. appealReason is optional and defaults to an empty
                        // string.
                        val freezeReason = json.get("freezeReason").asString
                        AppLog.logInfoNoTag("freezeReason:" + freezeReason)
                        var appealReason=""
                        if(json.has("appealReason")) appealReason = json.get("appealReason").asString

                        val status = json.get("status").asInt
                        // Passes the four values as route extras to /fsloginbase/appeal. The user
                        // id is taken from the dialog's ban info, not from the response.
                        ARouterHolder.c().a("/fsloginbase/appeal").withString("freezeReason", freezeReason).withString("uId", it).withString("appealReason", appealReason).withInt("status", status).navigation()
                    } else {
                        AppLog.logInfoNoTag("失败")
                    }
                }
            }
        }

    }

    private fun applyWindowLayout() {
        val window = window
        if (window != null) {
            val decorView: View = window.decorView
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.gravity = getGravity()
            // Width is the screen width times 0.853, rounded toward zero. For example, 1080 px
            // gives 921.24, which becomes 921 px. The height wraps the content.
            val screenWidth: Int = ScreenMetrics.getScreenWidth(window.context)
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            val widthRatio = 0.853f
            layoutParams.width = (screenWidth.toFloat() * widthRatio).toInt()
            // Any exception from setting the window attributes is swallowed, and the dialog keeps
            // its previous size.
            try {
                window.attributes = layoutParams
            } catch (e: Exception) {
                // 设置窗口属性失败时忽略
            }
        }
    }

    override fun onClick(v: View) {
        if(v.id == R.id.qx_btn_login_user_qx_new_disabled_to_appeal) {
            toAppealCommitActivity()
            // Dismiss happens right after the query starts. Navigation happens later in the
            // callback, independent of the dialog.
            this.dismiss()
        }else if(v.id == R.id.qx_btn_login_user_disabled_qx_new_i_know){
            this.dismiss()
        }
    }

    /**
     * The layout is applied here and not in init, so it runs each time the dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        applyWindowLayout()
    }
}
