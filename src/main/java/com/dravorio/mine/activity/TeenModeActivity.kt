/*
 * Shows the teen-mode entry screen, keeps each user's teen-mode flag in local storage, and opens
 * the password screen. initFsData observes the teen info from MineViewModel. After a successful
 * response it stores whether teenFlag equals 1 under two keys made from the logged-in user id.
 * onResume and the start button read the bare user-id key back, so the button label and the value
 * passed to TeenModePwdActivity both follow whatever was last stored.
 */
package com.dravorio.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import router.ARouterHolder
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityTeenageModeBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import crypto.StringDecoder

@StabilityInferred(parameters = 0)
@Route(path = "/yohome/main/youthModePage")
class TeenModeActivity : BaseYoActivity() {
    private val viewModel: MineViewModel by viewModels()

    lateinit var binding: ActivityTeenageModeBinding

    override fun initFsData() {
        super.initFsData()
        MineViewModel.getTeenInfo().observe(this) { data: HttpYOModel<TeenInfoBean>? ->
            if (ResponseValidator.isSuccess(data)) {
                // Null data or any teenFlag other than 1 stores false.
                DataStoreUtils.putData(
                    YOUserManager.getLoggedInUserId() + "_teenFlag",
                    data?.data?.teenFlag == 1
                )
                // The key is just the user id as a string; initFsEvent and onResume read this key,
                // not the _teenFlag one.
                DataStoreUtils.putData(YOUserManager.getLoggedInUserId() + "", data?.data?.teenFlag == 1)
            }
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.mSbStart.setSafeClickListener {
            Intent(this@TeenModeActivity, TeenModePwdActivity::class.java)?.apply {
                val bundle = Bundle()
                // Passes 2 when the stored flag is true and 0 otherwise, defaulting to 0 for a
                // user with no stored value.
                bundle.putInt(StringDecoder.decode("", ""),
                    if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId() + "", false) as Boolean) 2 else 0)
                putExtras(bundle)
                this@TeenModeActivity.startActivity(this)
            }

        }
    }

    override fun initFsLayout(): View {
        binding = ActivityTeenageModeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        getMYOTitleLayout()?.apply { setTitleTextContent(getString(R.string.mine_teenage_mode)) }
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume, so returning from another screen refreshes the label: true shows
        // the close text, while false or a missing value shows the start text.
        binding.mSbStart.text = getString(
            if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId() + "", false) as Boolean
            )
                R.string.mine_teenage_mode_close
            else R.string.mine_teenage_mode_start
        )
    }
}
