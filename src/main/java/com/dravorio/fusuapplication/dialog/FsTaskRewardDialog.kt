/*
 * A reward dialog that chooses its icon and its message section from an integer reward type. show
 * refuses to add a second copy while a fragment with its tag exists. Otherwise it packs the values
 * into a Bundle and shows the dialog. setupViews reads the values back with empty or zero
 * fallbacks. It loads either a network or a local icon, switches between the gold and card
 * sections, and hides the tips line when there is nothing to show. bindContentView assigns every
 * lateinit view and wires the close button, so it must run before setupViews.
 */
package com.dravorio.fusuapplication.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.ui.setSafeClickListener
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import crypto.StringDecoder
import resource.AppContext

class FsTaskRewardDialog : YOBaseDialogFragment() {

    private lateinit var rewardIcon: YOSafetySimpleDraweeView
    private lateinit var tipsText: TextView
    private lateinit var closeButton: ImageView
    private lateinit var goldContent: LinearLayout
    private lateinit var cardContent: LinearLayout
    private lateinit var goldHitText: TextView
    private lateinit var cardHitText: TextView

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_fs_task_reward
    }

    override fun setupViews() {
        val bundle = arguments
        val imageUrl = bundle?.getString(ARG_IMAGE_URL)?:""
        // Bundle.getInt already returns 0 for an absent key. The elvis operator covers only a null
        // bundle, and 0 falls to the gold branch below.
        val rewardType = bundle?.getInt(ARG_REWARD_TYPE)?:0
        val content = bundle?.getString(ARG_CONTENT)?:""
        val tips = bundle?.getString(ARG_TIPS)?:""

        // A non-empty URL wins. Otherwise the local icon comes from getRewardIcon; for example,
        // type 3 with an empty URL shows fs_task_chat_icon.
        if (!TextUtils.isEmpty(imageUrl)) {
            FrescoImageHelper.showNetworkImage(rewardIcon, imageUrl)
        } else {
            FrescoImageHelper.showResourceImage(rewardIcon, getRewardIcon(rewardType))
        }
        // Types 2 and 3 show the card section, with a localized prefix joined directly to content.
        // For example, type 2 with content "x3" displays the fs_task_hi_card string immediately
        // followed by "x3", with no separator added.
        when (rewardType) {
            2 ->{
                goldContent.visibility = View.GONE
                cardContent.visibility = View.VISIBLE
                cardHitText.text = AppContext.getString(R.string.fs_task_hi_card)+content
            }
            3 ->{
                goldContent.visibility = View.GONE
                cardContent.visibility = View.VISIBLE
                cardHitText.text = AppContext.getString(R.string.fs_task_chat_card)+content
            }
            else ->{
                goldContent.visibility = View.VISIBLE
                cardContent.visibility = View.GONE
                goldHitText.text = content
            }
        }

        // GONE rather than INVISIBLE, so an empty tip takes no space in the layout.
        if (!TextUtils.isEmpty(tips)) {
            tipsText.visibility = View.VISIBLE
            tipsText.text = tips
        } else {
            tipsText.visibility = View.GONE
        }
    }

    /**
     * Mirrors the type cases in setupViews. A new reward type needs a case in both places, or the
     * icon and the section will disagree.
     */
    private fun getRewardIcon(rewardType: Int): Int {
        if (rewardType == 2) {
            return R.mipmap.fs_task_hi_icon
        } else if (rewardType == 3) {
            return R.mipmap.fs_task_chat_icon
        }
        return R.mipmap.fs_home_sign_item_ic_coin_large
    }

    override fun bindContentView(contentView: View) {
        rewardIcon = contentView.findViewById(R.id.reward_ivIcon)
        tipsText = contentView.findViewById(R.id.reward_tvTips)
        closeButton = contentView.findViewById(R.id.reward_btnClose)
        goldContent = contentView.findViewById(R.id.fs_ll_gold_content)
        cardContent = contentView.findViewById(R.id.fs_ll_card_content)
        goldHitText = contentView.findViewById(R.id.fs_tv_gold_hit)
        cardHitText = contentView.findViewById(R.id.fs_tv_card_hit)
        // Wired here, once per view binding, because the close action needs no argument data.
        closeButton.setSafeClickListener { dismiss() }
    }

    companion object {
        val ARG_TITLE = StringDecoder.decode("", "")
        val ARG_SUBTITLE = StringDecoder.decode("", "")
        val ARG_BUTTON_TEXT = StringDecoder.decode("", "")
        val ARG_IMAGE_URL = StringDecoder.decode("", "")
        val ARG_REWARD_TYPE = StringDecoder.decode("", "")
        val ARG_CONTENT = StringDecoder.decode("", "")
        val ARG_TIPS = StringDecoder.decode("", "")

        fun show(
            fragmentManager: FragmentManager,
            rewardType: Int,
            imageUrl: String,
            title: String?,
            result: Int,
            content: String,
            tips: String?
        ) {
            // Returns without showing anything when the fragment manager already holds a fragment
            // under the tag looked up here. Repeated calls therefore do not stack dialogs while
            // one exists.
            if (fragmentManager.findFragmentByTag(StringDecoder.decode("", "")) != null) {
                return
            }
            val dialog = FsTaskRewardDialog()
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode("", ""), rewardType)
            bundle.putString(StringDecoder.decode("", ""), imageUrl)
            // A null title or tips is stored as "", so the read side never receives null for these
            // values.
            bundle.putString(StringDecoder.decode("", ""), title ?: "")
            bundle.putInt(StringDecoder.decode("", ""), result)
            bundle.putString(StringDecoder.decode("", ""), content)
            bundle.putString(StringDecoder.decode("", ""), tips ?: "")
            dialog.arguments = bundle
            // Shows the dialog under a tag, which is what a later call finds in the check above.
            dialog.show(fragmentManager, StringDecoder.decode("", ""))
        }
    }
}
