/*
 * Shows a reward popup whose layout depends on a reward type. The static show() packs the type and
 * four optional strings into the fragment arguments and shows the dialog, tagged with the class's
 * simple name. bindContentView assigns the lateinit view fields and wires the close button.
 * setupViews reads the arguments back with the same keys and uses them to pick the visible
 * container, texts, title image and reward icon. setupViews touches the lateinit views, so it must
 * run after bindContentView or each access throws.
 */
package com.dravorio.mine.dialog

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

class TaskRewardDialog : YOBaseDialogFragment() {

    companion object {
        /**
         * Exposes the private reward-type key so code outside the class can read the same argument
         * that show() writes.
         */
        fun getRewardTypeArgKey(): String = ARG_REWARD_TYPE

        /**
         * Decoded once, when the companion object is first initialized.
         */
        private val ARG_REWARD_TYPE = StringDecoder.decode("", "")

        fun show(
            manager: FragmentManager,
            rewardType: Int,
            currency: String?,
            tips: String,
            coin: String?,
            num: String?
        ) {
            val dialog = TaskRewardDialog()
            val bundle = Bundle()
            // Stored under the same key that setupViews reads, so the type survives the trip
            // through the Bundle.
            bundle.putInt(getRewardTypeArgKey(), rewardType)
            bundle.putString(StringDecoder.decode("", ""), currency)
            bundle.putString(StringDecoder.decode("", ""), tips)
            bundle.putString(StringDecoder.decode("", ""), coin)
            bundle.putString(StringDecoder.decode("", ""), num)
            dialog.arguments = bundle
            dialog.show(manager, TaskRewardDialog::class.java.simpleName)
        }
    }

    private lateinit var coinText: TextView
    private lateinit var closeButton: ImageView
    private lateinit var tipsText: TextView
    private lateinit var numText: TextView
    private lateinit var titleIcon: ImageView
    private lateinit var rewardIcon: YOSafetySimpleDraweeView
    private lateinit var goldContainer: LinearLayout
    private lateinit var cardContainer: LinearLayout
    private lateinit var cardHitText: TextView

    override fun getContentLayoutId(): Int =
        R.layout.dialog_task_reward_layout

    override fun bindContentView(view: View) {
        coinText = view.findViewById(R.id.task_tvCoin)
        closeButton = view.findViewById(R.id.task_btnClose)
        tipsText = view.findViewById(R.id.task_tvTips)
        numText = view.findViewById(R.id.task_tvNum)
        titleIcon = view.findViewById(R.id.task_ivTitle)
        rewardIcon = view.findViewById(R.id.task_ivIcon)
        goldContainer = view.findViewById(R.id.fs_ll_gold_content)
        cardContainer = view.findViewById(R.id.fs_ll_card_content)
        cardHitText = view.findViewById(R.id.fs_tv_card_hit)

        closeButton.setSafeClickListener {
            dismiss()
        }
    }

    /**
     * Types 1 and 2 get their own card icons, and any other value, including the default 0, gets
     * the large coin icon.
     */
    private fun getRewardIcon(rewardType: Int): Int {
        return when (rewardType) {
            1 -> R.mipmap.fs_task_hi_icon
            2 -> R.mipmap.fs_task_chat_icon
            else -> R.mipmap.fs_home_sign_item_ic_coin_large
        }
    }

    override fun setupViews() {

        // Bundle.getInt returns 0 for a missing key, and null arguments also give 0, so both cases
        // take the coin branch below.
        val rewardType = this.arguments?.getInt(ARG_REWARD_TYPE) ?: 0
        val realCurrency = this.arguments?.getString(StringDecoder.decode("", ""))
            ?: StringDecoder.decode("", "")
        val tips = this.arguments?.getString(StringDecoder.decode("", "")) ?: ""
        val coin = this.arguments?.getString(StringDecoder.decode("", "")) ?: ""
        val num = this.arguments?.getString(StringDecoder.decode("", "")) ?: ""

        // 1 and 2 are card rewards, anything else is a coin reward
        when (rewardType) {
            1 -> {
                goldContainer.visibility = View.GONE
                cardContainer.visibility = View.VISIBLE
                // The label is joined directly to the currency with no separator.
                cardHitText.text = "${AppContext.getString(R.string.fs_task_hi_card)}$realCurrency"
            }

            2 -> {
                goldContainer.visibility = View.GONE
                cardContainer.visibility = View.VISIBLE
                // coinText is set here even though its gold container is hidden in this branch.
                coinText.text = "$realCurrency"
                cardHitText.text = "${AppContext.getString(R.string.fs_task_chat_card)}$realCurrency"
            }

            else -> {
                // The coin branch swaps visibility the other way: gold shown, card hidden.
                goldContainer.visibility = View.VISIBLE
                cardContainer.visibility = View.GONE
                coinText.text = realCurrency
            }
        }
        // Because of the earlier fallback num is never null here, so only an empty string hides
        // the count.
        if (!TextUtils.isEmpty(num)) {
            numText.visibility = View.VISIBLE
            numText.text = num
        } else {
            numText.visibility = View.GONE
        }
        tipsText.text = tips
        // Empty tips are hidden rather than shown as a blank line.
        tipsText.visibility = if (TextUtils.isEmpty(tips)) View.GONE else View.VISIBLE

        // A coin value equal to the decoded marker selects the plain task-reward title, and any
        // other value selects the _daliy variant.
        if (coin == StringDecoder.decode("", "")) {
            titleIcon.setImageResource(R.mipmap.fs_home_sign_ic_task_reward)
        } else {
            titleIcon.setImageResource(R.mipmap.fs_home_sign_ic_task_reward_daliy)
        }

        // The icon is loaded by resource id through the Fresco helper, not through
        // setImageResource, because rewardIcon is a drawee view.
        FrescoImageHelper.showResourceImage(rewardIcon, getRewardIcon(rewardType))
    }
}
