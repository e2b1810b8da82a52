/*
 * Shows one status row each for the name, person, video and platform-rule checks, with an icon and
 * a label per row. A caller stores the flags with setAuthState and registers a
 * ButtonClickListener. bindContentView then finds the views and copies each flag into its row's
 * selected state and label. Each label shows one of two strings, chosen by its flag. The cancel
 * button closes the dialog, while the confirm button only calls the listener and leaves closing to
 * it.
 */
package com.dravorio.mine.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.log.AppLog
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import crypto.StringDecoder

@StabilityInferred(parameters = 0)
class   AuthTipDialog :YOBaseDialogFragment(){
    private lateinit var nameIcon:ImageView
    private lateinit var  personIcon:ImageView
    private lateinit var  videoIcon:ImageView
    private lateinit var nameStatus:TextView
    private lateinit var personStatus:TextView
    private lateinit var videoStatus:TextView
    private lateinit var cancelButton:TextView
    private lateinit var confirmButton:TextView
    private lateinit var ruleLayout:LinearLayout
    private lateinit var ruleStatus:TextView
    private lateinit var ruleIcon:ImageView
    /**
     * These flags are read only in bindContentView, so changing them after the views are bound
     * does not update the rows.
     */
    private var realPeople=false
    private var realNamed=false
    private var videoAuth=false
    private var platformRulesAuth=false
    private var canPlatformRulesAuth=false
    /**
     * Applied to the cancel button in bindContentView.
     */
    private var cancelVisibility:Int=View.VISIBLE
    private var btnClickListener:ButtonClickListener?=null
    override fun setupViews() {

    }
    /**
     * Stores the flags and returns this, so the call can be chained before the dialog is shown.
     */
    fun  setAuthState(realPeople:Boolean,realNamed:Boolean,videoAuth:Boolean, platformRulesAuth:Boolean,canPlatformRulesAuth: Boolean):AuthTipDialog{
        this.realPeople=realPeople
        this.realNamed=realNamed
        this.videoAuth=videoAuth
        this.platformRulesAuth=platformRulesAuth
        this.canPlatformRulesAuth=canPlatformRulesAuth
        // The message joins the first three flags with no separator; for example, true, false,
        // true logs "truefalsetrue".
        AppLog.logVerbose(StringDecoder.decode("", ""),"$realPeople$realNamed$videoAuth")
        return this
    }
    override fun getContentLayoutId(): Int {
        return R.layout.dialog_auth_tip
    }
    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }
    /**
     * Binding and filling the views happen in one pass, so the rows reflect the flags as they
     * stand when this runs.
     */
    override fun bindContentView(parent: View) {
        nameIcon=parent.findViewById(R.id.ivAuthName)
        personIcon=parent.findViewById(R.id.ivAuthPerson)
        videoIcon=parent.findViewById(R.id.ivAuthVideo)
        nameStatus=parent.findViewById(R.id.tvAuthNameStatus)
        personStatus=parent.findViewById(R.id.tvAuthPersonStatus)
        videoStatus=parent.findViewById(R.id.tvAuthVideoStatus)
        cancelButton=parent.findViewById(R.id.btn_cancel)
        confirmButton=parent.findViewById(R.id.btn_confirm)
        ruleLayout=parent.findViewById(R.id.ll_rule)
        ruleStatus=parent.findViewById(R.id.tvAuthRuleStatus)
        ruleIcon=parent.findViewById(R.id.ivAuthRule)
        cancelButton.setOnClickListener {
            dismiss()
        }
        // Confirm does not dismiss; with no listener set, a tap does nothing.
        confirmButton.setOnClickListener {
            btnClickListener?.onClick()
        }
        cancelButton.visibility=cancelVisibility
        // Each icon and label takes its flag as its selected state, so both parts of a row always
        // agree.
        nameIcon.isSelected = realNamed
        personIcon.isSelected = realPeople
        videoIcon.isSelected = videoAuth
        nameStatus.isSelected = realNamed
        personStatus.isSelected = realPeople
        videoStatus.isSelected = videoAuth
        // A true flag picks the authed string and a false one the not-authed string; the other two
        // rows below follow the same rule.
        nameStatus.text = getString(if (realNamed) R.string.mine_auth_tip_authed else R.string.mine_auth_tip_no)
        personStatus.text = getString(if (realPeople) R.string.mine_auth_tip_authed else R.string.mine_auth_tip_no)
        videoStatus.text = getString(if (videoAuth) R.string.mine_auth_tip_authed else R.string.mine_auth_tip_no)

        // The rule row is made visible in every case, and only its selected state and label depend
        // on platformRulesAuth.
        ruleLayout.visibility = View.VISIBLE
        ruleIcon.isSelected = platformRulesAuth
        ruleStatus.isSelected = platformRulesAuth
        ruleStatus.text = getString(if (platformRulesAuth) R.string.mine_auth_tip_authed else R.string.mine_auth_tip_no)
    }

    fun setOnBtnClickListener(listener:ButtonClickListener?){
        btnClickListener=listener
    }

    interface ButtonClickListener{
        fun onClick()
    }
}
