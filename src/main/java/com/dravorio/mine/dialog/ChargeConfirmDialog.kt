/*
 * A non-cancelable yes/no confirmation about charging, with its wording chosen by the user's
 * gender. setupViews sets the description and starts with "yes" selected, and onViewsReady wires
 * the two choices plus the confirm and close buttons. Both buttons set the confirmed flag and call
 * dismiss(). This class overrides dismiss() to run submitChoice first, so the listener gets a
 * result on every close. The result is the view id of the chosen option, and a choice that was not
 * confirmed falls back to a default that depends on gender.
 */
package com.dravorio.mine.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.ui.setSafeClickListener
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.yootala.R
import com.hjq.shape.view.ShapeTextView
import resource.AppContext

@StabilityInferred(parameters = 0)
class ChargeConfirmDialog : YOBaseDialogFragment() {
    private var descText:TextView?=null
    private var yesCheck:ImageView?=null
    private var noCheck:ImageView?=null
    private var closeIcon:ImageView?=null
    private var confirmButton: ShapeTextView?=null
    /**
     * Computed once and then cached. It is true only when user info exists and its gender equals
     * 1, so a missing user counts as false.
     */
    private val isManLazy: kotlin.Lazy<Boolean> = lazy {
        YOUserManager.getUserInfo()?.gender == 1
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_charge_confirm
    }
    private var genderChosen:Boolean=false
    /**
     * Set true by the confirm button and false by the close icon, just before dismiss() reads it.
     */
    private var confirmed:Boolean =false
    var mListener: IndexCallback? = null
    private fun isMan():Boolean{
        return isManLazy.value
    }
    override fun isCancelable2(): Boolean {
        return false
    }

    fun setGenderChosen(chosen:Boolean){
        genderChosen=chosen
    }

    fun setConfirmed(chosen:Boolean){
        confirmed=chosen
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Every path that closes through dismiss() reports a result first, so the listener gets
     * exactly one callback per call.
     */
    override fun dismiss() {
        submitChoice()
        super.dismiss()
    }

    override fun setupViews() {
        if(isMan()){
            descText?.text= AppContext.getString(R.string.mine_charge_confirm_man_content)
        }else {
            descText?.text=AppContext.getString(R.string.mine_charge_confirm_woman_content)
        }
        // The selected flags decide the result in submitChoice, and updateSelection only swaps the
        // images, so both must be changed together.
        yesCheck?.isSelected=true;
        noCheck?.isSelected=false;
        updateSelection(true);
    }

    private fun updateSelection(state: Boolean) {
        if(state){
            yesCheck?.setImageResource(R.mipmap.mine_icon_select)
            noCheck?.setImageResource(R.mipmap.mine_ico_wgx)
        }else {
            yesCheck?.setImageResource(R.mipmap.mine_ico_wgx)
            noCheck?.setImageResource(R.mipmap.mine_icon_select)
        }
    }

    override fun bindContentView(parent: View) {
        descText=parent.findViewById(R.id.mine_fee_set_desc_tv)
        yesCheck=parent.findViewById(R.id.fee_set_choose_yes_cb)
        noCheck=parent.findViewById(R.id.fee_set_choose_no_cb)
        confirmButton=parent.findViewById(R.id.fee_set_confirm_tv)
        closeIcon=parent.findViewById(R.id.comm_charge_user_close_iv)
    }

    /**
     * For a man the default is "no": the yes id is sent only if he confirmed with "yes" selected.
     * For a woman the default is "yes": the no id is sent only if she confirmed with "no"
     * selected. For example, a man who selects "yes" and then taps close gets the no id.
     */
    private fun submitChoice() {
        if(isMan()){
            // If the views were never bound, isSelected reads as null, not true, so the default
            // branch is taken.
            if(confirmed&&yesCheck?.isSelected==true){
                mListener?.onIndexSelected(R.id.fee_set_choose_yes_cb)
            }else{
                mListener?.onIndexSelected(R.id.fee_set_choose_no_cb)
            }
        }else {
            if(confirmed&&noCheck?.isSelected==true){
                mListener?.onIndexSelected(R.id.fee_set_choose_no_cb)
            }else{
                mListener?.onIndexSelected(R.id.fee_set_choose_yes_cb)
            }
        }
    }

    /**
     * The two choices act like radio buttons: each tap selects one option and clears the other.
     */
    override fun onViewsReady() {
        yesCheck?.setOnClickListener {
            yesCheck?.isSelected=true;
            noCheck?.isSelected=false;
            updateSelection(true);
        }
        noCheck?.setOnClickListener {
            yesCheck?.isSelected=false;
            noCheck?.isSelected=true;
            updateSelection(false);
        }
        confirmButton?.setSafeClickListener {
            setConfirmed(true)
           dismiss()
        }
        // Closing still reports a result, because confirmed is false and submitChoice then falls
        // back to the default.
        closeIcon?.setSafeClickListener {
            setConfirmed(false)
            dismiss()
        }
    }


}
