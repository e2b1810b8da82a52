/*
 * Checks, under Robolectric with the app's own application class, the shared singletons that
 * start-up, log-in and chat rely on: YOUserManager's log-in state and the order of its watcher
 * notices, the unzip helper's handling of entries, ImsManager's connection-status notices, and
 * BaseLoadAdapter's load-more footer. YOUserManager and ImsManager are objects whose state
 * outlives a single test, so each test that adds a watcher removes it in a finally block. The
 * reconnect test also runs in a sandbox of its own. The tmp rule gives each test a fresh folder
 * for its zip files.
 */
package com.dravorio.yobasecomponet

import app.callback.ImsStatusListener
import app.config.ImsOptions
import app.ims.ImsManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yobasecomponet.baseadapter.BaseLoadAdapter
import com.dravorio.yobasecomponet.baseadapter.LoadMoreViewHolder
import com.callaro.fsutils.util.unzip
import com.callaro.fswebsocket.config.IMSConnectYOStatus
import com.dravorio.yobasecomponet.login.LoginListener
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.youicomponet.BaseYOApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Log-in state, the IM socket state and archive unpacking, which the start, log-in and chat jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseYOApplication::class)
class CoreRulesTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Records each LoginListener callback as it arrives, so a test can assert both which notices
     * came and in what order.
     */
    private class Recorder : LoginListener {
        val calls = mutableListOf<String>()
        override fun onBeforeLogin() { calls += "beforeLogin" }
        override fun onBeforeLogout() { calls += "beforeLogout" }
        override fun onLoginSuccess() { calls += "loginSuccess" }
        override fun onLogoutSuccess() { calls += "logoutSuccess" }
    }

    /**
     * Builds a user with a fixed id and the given token. An empty token is how a test sets up a
     * log-in that must be refused.
     */
    private fun user(token: String?) = UserInfoYOModel().apply { id = "42"; this.token = token }

    @Test
    fun loginAndLogoutNotifyWatchersAroundTheStoredUser() {
        val watcher = Recorder()
        // The watcher is registered before the log-in so that the before-log-in notice also
        // reaches it.
        YOUserManager.addWatcher(watcher)
        try {
            // onLoginResult returns true when it accepts the user, and the stored token is then
            // what getToken returns.
            assertTrue(YOUserManager.onLoginResult(user("t1")))
            assertTrue(YOUserManager.isLoggedIn())
            assertEquals("t1", YOUserManager.getToken())
            YOUserManager.logout()
            assertFalse(YOUserManager.isLoggedIn())
            // Each before-notice comes ahead of its success notice, and the whole log-in pair
            // comes ahead of the log-out pair.
            assertEquals(listOf("beforeLogin", "loginSuccess", "beforeLogout", "logoutSuccess"), watcher.calls)
        } finally {
            // YOUserManager is shared across tests, so the watcher is removed even when an
            // assertion fails, and later tests' calls never reach it.
            YOUserManager.removeWatcher(watcher)
        }
    }

    @Test
    fun aLoginWithoutTokenIsRefusedAndNotifiesNobody() {
        val watcher = Recorder()
        YOUserManager.addWatcher(watcher)
        try {
            // An empty token makes onLoginResult return false. The checks below show it then
            // stores nothing and calls no watcher, not even before-log-in.
            assertFalse(YOUserManager.onLoginResult(user("")))
            assertFalse(YOUserManager.isLoggedIn())
            assertTrue(watcher.calls.isEmpty())
        } finally {
            YOUserManager.removeWatcher(watcher)
        }
    }

    /**
     * Writes a zip in which each entry holds its own name as bytes, so a test can check both where
     * an entry landed and that its content came through.
     */
    private fun zip(vararg entries: String): File {
        // newFile fails if the name already exists in the folder, which is why the test deletes
        // a.zip before building its second archive.
        val file = tmp.newFile("a.zip")
        ZipOutputStream(FileOutputStream(file)).use { out ->
            for (name in entries) {
                out.putNextEntry(ZipEntry(name))
                out.write(name.toByteArray())
                out.closeEntry()
            }
        }
        return file
    }

    @Test
    fun unzipExtractsEntriesAndRefusesOnesOutsideTheTarget() {
        val dest = tmp.newFolder("out")
        assertTrue(unzip(zip("dir/a.txt").path, dest.path))
        assertEquals("dir/a.txt", File(dest, "dir/a.txt").readText())

        tmp.root.resolve("a.zip").delete()
        // The entry ../escaped.txt would resolve one level above dest, into tmp.root. unzip
        // returns false for it, and the next line checks that nothing was written there.
        assertFalse(unzip(zip("../escaped.txt").path, dest.path))
        assertFalse(File(tmp.root, "escaped.txt").exists())
    }

    @Test
    fun imsTellsItsListenerEachConnectionStateChangeOnce() {
        val seen = mutableListOf<String>()
        val listener = object : ImsStatusListener() {
            override fun onConnected() { seen += "connected" }
            override fun onConnectFailed(errCode: Int, errMsg: String) { seen += "failed $errCode" }
        }
        // Initialises with default options and null as the last argument. The listener given here
        // is the one that later status notices reach.
        assertTrue(ImsManager.init(RuntimeEnvironment.getApplication(), ImsOptions.Builder().build(), listener, null))
        ImsManager.notifyConnectStatus(IMSConnectYOStatus.Connected)
        // The second Connected repeats the current state, so the expected list holds only one
        // "connected".
        ImsManager.notifyConnectStatus(IMSConnectYOStatus.Connected)
        ImsManager.notifyConnectStatus(IMSConnectYOStatus.ConnectFailed)
        // ConnectFailed reaches the listener as onConnectFailed with code -1, as this assertion
        // expects. getConnectStatus then reports the last state set.
        assertEquals(listOf("connected", "failed -1"), seen)
        assertEquals(IMSConnectYOStatus.ConnectFailed, ImsManager.getConnectStatus())
    }

    /** Connect asked for, the network lost, disconnect, the network back, then connect again: a connection is tried again. */
    @Test
    @Config(instrumentedPackages = ["sandbox.imsreturn."]) // a sandbox of its own: ImsManager keeps the first listener it is given
    fun connectAfterTheNetworkCameBackWhileDisconnectedTriesAgain() {
        // The list is synchronized because onConnecting may run on a thread other than the test
        // thread, which reads the list while it waits.
        val seen = java.util.Collections.synchronizedList(mutableListOf<String>())
        val listener = object : ImsStatusListener() {
            override fun onConnecting() { seen += "connecting" }
        }
        val app = RuntimeEnvironment.getApplication()
        // The shadow lets the test swap the active network. online holds the network info
        // Robolectric starts with, so it can be put back later.
        val network = org.robolectric.Shadows.shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
        val online = app.getSystemService(android.net.ConnectivityManager::class.java).activeNetworkInfo
        assertTrue(ImsManager.init(app, ImsOptions.Builder().build(), listener, null))
        try {
            ImsManager.connect()
            network.setActiveNetworkInfo(null)
            // Each network change is set on the shadow before ImsManager is told about it, so any
            // check of the active network inside that call sees the matching state.
            ImsManager.onNetworkUnavailable()
            ImsManager.disconnect()
            network.setActiveNetworkInfo(online)
            ImsManager.onNetworkAvailable()
            // Clearing here drops any connecting notice from the first connect, so only the last
            // connect can satisfy the wait below.
            seen.clear()
            ImsManager.connect()
            // Polls for up to 10 seconds in 20 ms steps, because the connection attempt may run
            // off the test thread.
            val end = System.currentTimeMillis() + 10_000
            while ("connecting" !in seen && System.currentTimeMillis() < end) Thread.sleep(20)
            assertTrue(seen.toString(), "connecting" in seen)
        } finally {
            // Disconnecting in finally leaves no connection running into later tests.
            ImsManager.disconnect()
        }
    }

    /**
     * An adapter with one data row of view type 0. With the footer the list has two positions, and
     * the footer is position 1.
     */
    private class OneRow : BaseLoadAdapter() {
        override fun getDataViewType(position: Int) = 0
        override fun getDataCount() = 1
        override fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(View(parent.context)) {}
    }

    /** A load that fails while its footer is on screen turns the footer to the retry (it kept showing the spinner). */
    @Test
    fun aFailedLoadTurnsTheFooterOnScreenToTheRetry() {
        val app = RuntimeEnvironment.getApplication()
        // loadMoreEnabled and hasMore are both set so that requestLoadMore starts a load and the
        // footer is part of the list.
        val adapter = OneRow().apply { context = app; loadMoreEnabled = true; hasMore = true }
        adapter.requestLoadMore()
        // itemAnimator is null so the second layout rebinds the footer straight away rather than
        // through an animation.
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); itemAnimator = null; this.adapter = adapter }
        // Measuring at exactly 200 by 600 and then laying out makes RecyclerView create and bind
        // the visible holders without any window.
        fun lay() = list.run { measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY)); layout(0, 0, 200, 600) }
        lay()
        // The state is set only after the footer is already laid out and on screen, and the second
        // lay() rebinds it.
        adapter.setLoadState(3)
        lay()
        val footer = list.findViewHolderForAdapterPosition(1) as LoadMoreViewHolder
        // The expected footer has failView visible and loadingView gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(footer.failView.visibility, footer.loadingView.visibility))
    }
}
