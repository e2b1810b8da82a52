package com.dravorio.message

import android.app.Application
import android.os.Looper
import com.dravorio.message.bean.FuSuRecentContact
import com.dravorio.message.helper.ChatListener2
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.helper.RecentContactsHandler
import com.dravorio.yoim.manager.NimIMYOManager
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.AppContext

/** The chats page's loader: the sessions the IM service holds come back as rows, newest message first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentContactsHandlerTest {
    private val peer = "peer-" + System.nanoTime()

    @Before
    fun setUp() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        NimIMYOManager.loginNim(LoginInfo("me", "token"), object : RequestCallback<LoginInfo> {
            override fun onSuccess(result: LoginInfo) {}
            override fun onFailed(code: Int) {}
            override fun onException(exception: Throwable?) {}
        })
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun firstLoadListsTheSessionWithItsLatestMessage() {
        val service = NimMessageHelper.getMsgService()
        service.sendMessage(NimMessageHelper.createTextMessage("first", peer, SessionTypeEnum.P2P), false)
        service.sendMessage(NimMessageHelper.createTextMessage("second", peer, SessionTypeEnum.P2P), false)
        var updated: ArrayList<*>? = null
        val handler = RecentContactsHandler(object : ChatListener2 {
            override fun onDataLoaded() {}
            override fun onListUpdated(messageList: ArrayList<*>) { updated = messageList }
            override fun onError(message: String) {}
        })

        handler.queryRecent(true)
        shadowOf(Looper.getMainLooper()).idle()

        val result = handler.getLiveData().value!!
        assertTrue(result.success && result.firstLoad && result.isEnd)
        val row = result.data.filterIsInstance<FuSuRecentContact>().single { it.contactId == peer }
        assertEquals(SessionTypeEnum.P2P, row.sessionType)
        assertEquals("second", row.content)
        assertTrue(updated!!.isNotEmpty())
        handler.release()
    }
}
