package com.dravorio.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.dravorio.mine.activity.CoinRecordActivity
import com.dravorio.mine.activity.MineWalletYOActivity
import com.dravorio.mine.activity.SetCenterYOActivity
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The screens the "me" tab leads to open for a logged-in user under the program's own application, and each
 * page of their pagers shows (settings, wallet with its points pages, coin records with income and withdrawals).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.dravorio.mine.activity"]) // a sandbox of its own: YOOApplication is created once a process
class MineScreensTest {
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun pager(view: View): ViewPager? = view as? ViewPager
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pager(group.getChildAt(it)) } }

    @Test
    fun meScreensOpenWithEveryPage() {
        ShadowChoreographer.setPaused(true) // frames come as the clock moves, so endless animations don't hold the looper
        YOUserManager.saveUserInfo(UserInfoYOModel().apply { id = "10001"; token = "t-10001"; nickname = "Ann" })
        for (screen in listOf(SetCenterYOActivity::class.java, MineWalletYOActivity::class.java, CoinRecordActivity::class.java)) {
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            idle()
            pager(activity.window.decorView)?.let { pages ->
                for (page in 0 until pages.adapter!!.count) {
                    pages.setCurrentItem(page, false)
                    idle()
                    assertTrue("${screen.simpleName} page $page", (activity as FragmentActivity).supportFragmentManager.fragments.any { it.isResumed })
                }
            }
            assertFalse(screen.simpleName, activity.isFinishing)
        }
    }
}
