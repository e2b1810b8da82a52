/*
 * Shows the intimacy between the current user and another user whose id arrives as an intent
 * extra. initFsLayout inflates the binding that every other method reads. initFsData asks
 * GiftViewModel for the data and fills the screen from each successful response. initFsEvent wires
 * the back button, a help dialog, and a gift button that posts an event and closes the screen.
 */
package com.dravorio.message.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.data.IMMsgEventBean
import app.util.ResponseValidator
import com.dravorio.message.dialog.FuIntimacyDialog
import com.dravorio.message.viewmodel.GiftViewModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityIntimacyBinding
import com.dravorio.yootala.databinding.ItemLevelLoveBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import crypto.StringDecoder
import org.greenrobot.eventbus.EventBus

class IntimacyActivity : BaseYoActivity() {
    companion object {
        /**
         * Stores the target id under the same decoded key that initFsData reads.
         */
        fun start(context: Context, to: String) {
            context.startActivity(
                Intent(
                    context,
                    IntimacyActivity::class.java
                ).putExtra(StringDecoder.decode("", ""), to)
            )
        }
    }

    private lateinit var binding: ActivityIntimacyBinding

    override fun initFsData() {
        super.initFsData()

        val to = intent.getStringExtra(StringDecoder.decode("", ""))

        // A missing extra is passed on as an empty string rather than null.
        val vm = GiftViewModel.getImCenter(
            lifecycleScope,
            StringDecoder.decode("", ""),
            to ?: "")
        vm.observe(this) {
            // Failed or null responses, and responses without intimacy data, leave the screen as
            // it was.
            if (ResponseValidator.instance.isSuccess(it) && it != null) {
                it.data?.intimacy?.let { intimacy ->
                    binding.intimacyTitle.root.setTitleTextContent(
                        getString(R.string.intimacy_with_xx, intimacy.toUser?.name)
                    )
                    FrescoImageHelper.showImage(binding.mIvMeAvatar, intimacy.user?.avatar)
                    FrescoImageHelper.showImage(binding.mIvOtherAvatar, intimacy.toUser?.avatar)
                    binding.tvCurrLevel.text = intimacy.intimacy.toString()
                    // Nests the level text inside the interaction text. Level 3, say, is formatted
                    // by intimacy_level first, and that result fills interaction_level.
                    binding.tvCurrLevelTips.text = getString(
                        R.string.interaction_level, getString(
                            R.string.intimacy_level, intimacy.level
                        )
                    )

                    // Clearing first keeps repeated emissions from stacking duplicate rule rows.
                    binding.llAddLove.removeAllViews()
                    // Each row is inflated without attaching and then added explicitly, one row
                    // per rule.
                    intimacy.rules.forEach { rules ->
                        val item = ItemLevelLoveBinding.inflate(
                            layoutInflater,
                            binding.llAddLove, false
                        )
                        item.tvLevel.text = getString(R.string.intimacy_level, rules.level) + " "
                        item.tvIntimacyLabel.text = rules.label
                        item.tvIntimacy.text = getString(R.string.some_intimacy, rules.intimacy)
                        binding.llAddLove.addView(item.root)
                    }
                }
            }
        }
    }

    override fun initFsEvent() {
        binding.intimacyTitle.root.setLeftBackImageListener { finish() }
        binding.intimacyTitle.root.setLeftIcon(R.mipmap.fs_black_back_icon2)
        binding.intimacyTitle.root.setTitleTextColor(getColor(R.color.color_333333))
        binding.intimacyTitle.root.setTitleIcon(R.drawable.fs_titlelayout_content_icon, true) {
            FuIntimacyDialog().show(supportFragmentManager, FuIntimacyDialog::class.java.simpleName)
        }

        binding.btnGivingGifts.setOnClickListener {
            // Posts IMMsgEventBean(1) on the default EventBus and then closes this screen.
            EventBus.getDefault().post(IMMsgEventBean(1))
            finish()
        }
    }

    override fun initFsLayout(): View {
        // binding is lateinit, so any other method that reads it before this runs would throw.
        binding = ActivityIntimacyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        // Tilts the two avatar containers 15 degrees in opposite directions.
        binding.mIvOtherAvatarLL.rotation = -15f
        binding.mIvMeAvatarLL.rotation = 15f
    }
}
