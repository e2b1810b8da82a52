/*
 * Shows a success screen with the avatar and two exits. ARouter fills avatarUrl from the launching
 * intent during inject in initFsView. initFsData then loads that URL into two image views.
 * avatarUrl reflects the intent extra only if inject has run before initFsData.
 */
package com.dravorio.mine.activity

import android.view.View
import app.data.IMMsgEventBean
import app.ui.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravorio.mine.JumpMine
import com.dravorio.yootala.databinding.ActivityCreatSuccessBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import crypto.StringDecoder
import org.greenrobot.eventbus.EventBus

@Route(path = "/yohome/main/mineCreatSuccess")
class CreatSuccessActivity : BaseYoActivity() {
    lateinit var binding: ActivityCreatSuccessBinding

    /**
     * A plain public field lets the injector assign it directly. It keeps its initial value when
     * the intent has no extras.
     */
    @JvmField
    @Autowired
    var avatarUrl = ""


    override fun initFsLayout(): View? {
        binding = ActivityCreatSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        ARouter.getInstance().inject(this)

    }

    override fun initFsEvent() {
        super.initFsEvent()

        // Closes this screen first, then opens the mine screen through JumpMine.
        binding.tvLookCreation.setSafeClickListener {
            finish()
            JumpMine.jump()
        }

        // Posts the tab-switch event before routing away and closes this screen last.
        binding.tvBackHome.setSafeClickListener {
            EventBus.getDefault().post(IMMsgEventBean(9))//切换到首页
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
            finish()
        }
    }

    override fun initFsData() {
        super.initFsData()


        binding.let {
            // The background and foreground views load the same avatar URL.
            FrescoImageHelper.showNetworkImage(it.ivAvatarBg, avatarUrl)
            FrescoImageHelper.showNetworkImage(it.ivAvatar, avatarUrl)
        }



    }
}
