/*
 * Hosts a phone-number verification step. IntentLauncher packs a verify type, area code and phone
 * number into extras, and onCreate inflates the layout and then reads them back in parseIntent.
 * "VERIFY_CODE" places a VerifyCodeInputFragment, with the area code and number as arguments, into
 * the container. "PHONE_NUM" calls showPhoneNumInput, and any other value shows no step.
 */
package com.dravorio.yologinbase.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.dravorio.yobasecomponet.util.FragmentUtils
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.databinding.ActivityPhoneNumberVerifyCodeLayoutBinding
import com.dravorio.yologinbase.fragment.VerifyCodeInputFragment
import com.dravorio.youicomponet.activity.BaseYoActivity

class YOPhoneNumVerifyActivity: BaseYoActivity()
{
    companion object {
    }

    private var verifyType: String? = null

    lateinit var viewBing: ActivityPhoneNumberVerifyCodeLayoutBinding

    private var areaCode: String? = null

    private var phoneNum: String? = null

    fun showPhoneNumInput() {
    }

    fun showVerifyCodeFragment() {
        val verifyCodeFragment: Fragment = VerifyCodeInputFragment()
        val args = Bundle()
        // These argument keys are the same ones parseIntent reads, so the fragment receives the
        // values this activity was started with; a null value is stored as null.
        args.putString("AREA_CODE_KEY", areaCode)
        args.putString("PHONE_NUM_KEY", phoneNum)
        verifyCodeFragment.arguments = args
        FragmentUtils.helper.showOrReplaceFragment(
            supportFragmentManager,
            verifyCodeFragment,
            R.id.phone_num_verify_code_fragment_container_layout,
            VerifyCodeInputFragment::class.java.simpleName)
    }

    fun parseIntent() {
        verifyType = intent?.getStringExtra("REGISTER_PHONE_NUM_VERITY_CODE_KEY")
        areaCode = intent?.getStringExtra("AREA_CODE_KEY")
        phoneNum = intent?.getStringExtra("PHONE_NUM_KEY")
        when (verifyType) {
            "PHONE_NUM" -> {
                showPhoneNumInput()
            }
            "VERIFY_CODE" -> {
                showVerifyCodeFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBing = ActivityPhoneNumberVerifyCodeLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBing.root)
        // parseIntent runs after setContentView so that the fragment container already exists in
        // the view tree.
        parseIntent()
    }

    override fun onBackPressed() {
        // Back finishes the activity directly rather than using the default handling.
        finish()
    }

    /**
     * This and the two overrides below return false, turning off the base activity's calling
     * plugin, speed-match invite and floating plugin on this screen.
     */
    override fun isEnabledCallingPlugin(): Boolean {
        return false
    }

    override fun isShowSpeedMatchInvite(): Boolean {
        return false
    }

    override fun isEnableFloatingPlugin(): Boolean {
        return false
    }


    class IntentLauncher (
        private val mContext: Context,
        private val verifyType: String?,
        private val areaCode: String?,
        private val phoneNum: String?,
    )
    {
        /**
         * The extra keys must match those in parseIntent. A null verify type is sent as a null
         * extra, which selects no step.
         */
        fun launch() {
            val intent = Intent(mContext, YOPhoneNumVerifyActivity::class.java)
            intent.putExtra("REGISTER_PHONE_NUM_VERITY_CODE_KEY", verifyType)
            intent.putExtra("AREA_CODE_KEY", areaCode)
            intent.putExtra("PHONE_NUM_KEY", phoneNum)
            mContext.startActivity(intent)
        }
    }

}
