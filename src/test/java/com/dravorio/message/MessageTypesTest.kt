package com.dravorio.message

import android.app.Application
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.yoim.attachment.CallHangupAttachment
import com.dravorio.yoim.attachment.FsSystemMsgAttachment
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yoim.parser.DefaultCustomAttachment
import com.dravorio.youicomponet.componet.AppInitYOComponent
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resource.AppContext

/** The rules of the attachment parser that the IM service uses for custom message bodies. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: setting up the IM service registers app-wide observers that nothing keeps to unregister (a revoke
// observer that puts a notice in a revoked message's place, in any later class's chat)
@Config(application = Application::class, instrumentedPackages = ["sandbox.messagetypes."])
class MessageTypesTest {
    private val service get() = NimMessageHelper.getMsgService()

    @Before
    fun setUp() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        AppInitYOComponent.onCreate(RuntimeEnvironment.getApplication())
        // the IM service as the launcher sets it up: this registers the program's attachment parser
        NimIMYOManager.initImService(AppContext.getContext(), null) {}
        NimIMYOManager.loginNim(LoginInfo("me", "token"), object : RequestCallback<LoginInfo> {
            override fun onSuccess(result: LoginInfo) {}
            override fun onFailed(code: Int) {}
            override fun onException(exception: Throwable?) {}
        })
    }

    /** The attachment that the registered parser makes of a custom message's body. */
    private fun custom(type: Int, msg: String) = service.parseAttachment("""{"type":$type,"msg":$msg}""")

    @Test
    fun parserKeepsWhatItCouldReadAndMakesNoAttachmentFromBadJson() {
        // an unknown type code is a default attachment; one that misses a required key keeps the fields read before it
        assertEquals(0, (service.parseAttachment("""{"type":4242}""") as DefaultCustomAttachment).type)
        val partial = custom(802, """{"title":"Notice"}""") as FsSystemMsgAttachment
        assertEquals("Notice" to null, partial.title to partial.content)
        assertNull(service.parseAttachment("not json"))
    }

    @Test
    fun aBodyPackedAgainAsTheImServiceStoresAndDeliversItReadsTheSame() {
        // a message of an unknown type without a "msg" object (the message list compares such bodies) packs an empty one
        assertEquals("""{"type":0,"msg":{}}""", service.parseAttachment("""{"type":4242}""")!!.toJson(true))
        // the hang-up of a voice call, as the call screen sends it
        val hangup = CallHangupAttachment(601).apply { channelName = "c1"; callType = 2 }
        assertEquals(2, (service.parseAttachment(hangup.toJson(true)) as CallHangupAttachment).callType)
    }
}
