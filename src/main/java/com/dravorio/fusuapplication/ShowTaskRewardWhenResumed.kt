/*
 * Polls every 100 ms until a current activity exists that is not finishing, then, for a
 * FragmentActivity, launches a coroutine in its lifecycle scope that shows the task reward dialog
 * once the activity is resumed. The suspend function returns right after launching and does not
 * wait for the dialog, and the launched coroutine cancels itself after one attempt.
 */
package com.dravorio.fusuapplication

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravorio.message.bean.TaskFSCenterBean
import com.dravorio.mine.dialog.TaskRewardDialog
import com.dravorio.youicomponet.componet.AppStateYOComponent
import crypto.StringDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 显示任务奖励（带重试机制）
 * @param taskBean 任务中心数据
 */
internal suspend fun showTaskRewardWhenResumed(taskBean: TaskFSCenterBean) {
    var element: Activity? = AppStateYOComponent.getCurrentActivity()

    // 等待可用且未结束的顶部 Activity
    while (element == null || element.isFinishing) {
        // There is no timeout: this suspends in 100 ms steps for as long as no usable activity
        // appears.
        delay(100)
        element = AppStateYOComponent.getCurrentActivity()
    }


    // Other activity types get no dialog.
    if (element is FragmentActivity) {
        val lifecycleOwner: LifecycleOwner = element

        // 设置最大重试次数，-1表示无限重试
        val maxRetryCount = 1

        // The empty handler swallows any exception from the dialog attempt.
        lifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            var retryCount = 0
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                try {
                    // Activity 恢复后显示弹窗
                    TaskRewardDialog.show(
                        (element as FragmentActivity).supportFragmentManager,
                        taskBean.rewardType,
                        taskBean.coin ?: "",
                        "",
                        taskBean.name ?: "",
                        if (taskBean.isNew) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                    )
                    // 显示后取消父协程，结束 repeatOnLifecycle
                    this@launch.cancel()
                } finally {
                    // With maxRetryCount 1, the first pass makes retryCount 1, so the coroutine
                    // ends even when show throws.
                    if (maxRetryCount != -1 && ++retryCount >= maxRetryCount) {
                        // 达到最大重试次数，退出
                        this@launch.cancel()
                    }
                }
            }
        }
    }
}
