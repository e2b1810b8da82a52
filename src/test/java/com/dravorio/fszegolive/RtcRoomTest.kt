/*
 * Drives the video-call RTC engine singleton through a room session under Robolectric and records
 * every listener callback as a line of text, so a test can assert the exact order of callbacks.
 * The engine is initialised first, then the listener is registered, then the worker is fetched.
 * After that the worker's room calls run, and the main looper is drained before `events` is read.
 * tearDown destroys the singleton after each test.
 */
package com.dravorio.fszegolive

import android.app.Application
import android.os.Looper
import com.dravorio.fszegolive.zegofs.ZegoRtcYOEngine
import com.dravorio.fszegolive.zegofs.datafs.LocalStreamSYOtate
import com.dravorio.fszegolive.zegofs.datafs.RemoteStreamYOState
import listener.RoomEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A video call's RTC room: joining, publishing and playing reach the call's listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RtcRoomTest {
    /**
     * Each callback appends one line, so the list's order is the order in which the callbacks were
     * delivered.
     */
    private val events = ArrayList<String>()
    private val listener = object : RoomEventListener {
        override fun onChannelJoined(channelName: String?) { events.add("joined $channelName") }
        override fun onLocalStreamState(streamId: String?, state: LocalStreamSYOtate?) { events.add("publish $streamId ${state?.state}") }
        override fun onRemoteStreamState(streamId: String?, state: RemoteStreamYOState?) { events.add("play $streamId ${state?.state}") }
    }

    @After
    fun tearDown() {
        // The engine is a process-wide instance. Destroying it here keeps one test's room out of
        // the next test.
        ZegoRtcYOEngine.getInstance().destroyEngine()
        // Runs whatever the destroy call left queued on the main looper before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun joinPublishAndPlayInARoom() {
        val engine = ZegoRtcYOEngine.getInstance()
        engine.initEngine(RuntimeEnvironment.getApplication(), 1L)
        engine.registerHandler(listener)
        // `!!` makes the test fail at once if the engine has no worker after initEngine.
        val worker = engine.getWorker()!!
        worker.joinRoom("room1", "token", 7L, "uid", "name")
        worker.leaveRoomPreview("room1")
        worker.leaveRoomPreview("room1")
        worker.startPublishingStream("room1", "me")
        worker.startPlayingStream("room1", "me")
        // The assertion reads `events` only after every task queued on the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("joined room1", "publish me 1", "publish me 2", "play me 1", "play me 2"), events)

        // Clearing the list leaves the next assertion with only the callbacks that logoutRoom
        // causes.
        events.clear()
        worker.logoutRoom("room1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("publish me 0", "play me 1"), events)
        engine.unregisterHandler(listener)
    }

    /** Once the app's own camera capture is set up, the engine says it is ready to use it (it said no for ever). */
    @Test
    @Config(instrumentedPackages = ["sandbox.rtcready."])
    fun settingUpTheCameraCaptureMakesTheEngineReady() {
        BaseRtcYOEngine.setupVideoCapture(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BaseRtcYOEngine.isReady())
    }
}
