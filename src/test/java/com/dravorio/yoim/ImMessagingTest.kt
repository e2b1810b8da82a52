package com.dravorio.yoim

import android.app.Application
import android.os.Looper
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.yoim.manager.NimIMYOManager
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.AppContext

/** Log-in, sending, the session list and history, through the app's IM manager and message helper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImMessagingTest {
    private val peer = "peer-" + System.nanoTime()

    @Before
    fun logIn() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        var account: String? = null
        NimIMYOManager.loginNim(LoginInfo("me", "token"), object : RequestCallback<LoginInfo> {
            override fun onSuccess(result: LoginInfo) {
                account = result.account
            }

            override fun onFailed(code: Int) {}

            override fun onException(exception: Throwable?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("me", account)
        assertEquals("me", NimIMYOManager.getLoginAccount())
    }

    @Test
    fun sentMessageIsStoredAndReportedSent() {
        val message = NimMessageHelper.createTextMessage("hello", peer, SessionTypeEnum.P2P)
        NimMessageHelper.getMsgService().sendMessage(message, false)

        assertEquals(MsgStatusEnum.success, message.status)
        val stored = NimMessageHelper.getMsgService().queryMessageListByUuidBlock(listOf(message.uuid))
        assertEquals(listOf("hello"), stored.map { it.content })
    }

    @Test
    fun sessionListAndHistoryShowWhatWasSent() {
        val service = NimMessageHelper.getMsgService()
        service.sendMessage(NimMessageHelper.createTextMessage("first", peer, SessionTypeEnum.P2P), false)
        val last = NimMessageHelper.createTextMessage("second", peer, SessionTypeEnum.P2P)
        service.sendMessage(last, false)

        val session = service.queryRecentContactsBlock().first { it.contactId == peer }
        assertEquals("second", session.content)

        val history = service.queryMessageListExBlock(last, QueryDirectionEnum.QUERY_OLD, 10, true)
        assertEquals(listOf("first"), history.map { it.content })
    }
}
