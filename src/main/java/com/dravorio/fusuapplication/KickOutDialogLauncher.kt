package com.dravorio.fusuapplication

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import resource.AppContext

suspend fun CoroutineScope.launchKickOutDialog(
    owner: LifecycleOwner,
    retryTime: Int,
    topActivity: Activity,
    activity: HomeMainYOActivity
) {

    var retryCount = 0

    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        try {
            val fs = FsCommonDialogFragment.newInstance(

                AppContext.getString(R.string.call_tip_title),
                 AppContext.getString(R.string.im_kicked_offline_tip),
              AppContext.getString(R.string.mine_set_logout), "")
            fs.setDialogCancelable(false)
            fs.sureClickInvoke = {
                fs.dismiss()
                HomeMainYOActivity.triggerNavigate(activity)
            }

            fs.show(
                (topActivity as FragmentActivity).supportFragmentManager,
                FsCommonDialogFragment::class.java.simpleName
            )

            // Stop the launching scope once the dialog has been shown
            this@launchKickOutDialog.cancel()
        } finally {
            if (retryTime != -1) {
                retryCount++
                if (retryCount >= retryTime) {
                    this@launchKickOutDialog.cancel()
                }
            }
        }
    }
}
