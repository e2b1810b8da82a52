/*
 * Shows a web page inside a dialog-style activity and lets the user confirm it once the page has
 * loaded. The URL comes from an intent extra, which the nested launcher sets. initFsView clears
 * the WebView and makes this activity its JS listener and the listener for both clients, so
 * loading and progress callbacks land in the overrides here. The confirm button starts hidden and
 * only appears in onHideLoading. Tapping it posts true to a shared bus event and closes the
 * activity; tapping the root container closes it without posting anything.
 */
package com.dravorio.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import androidx.compose.runtime.internal.StabilityInferred
import app.log.AppLog
import app.ui.setSafeClickListener
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yootala.databinding.ActivityDialogSmartConfirmLayoutBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.callaro.fswebview.WebViewClientImpl
import com.callaro.fswebview.WebViewListener
import com.callaro.fswebview.WebViewMarker
import com.callaro.fswebview.YOWebChromeClient
import crypto.StringDecoder

/**
 * 在弹窗中加载传入的网页，页面加载完成后显示确认按钮
 */
@StabilityInferred(parameters = 0)
class SmartConfirmActivity : BaseYoActivity(), WebViewListener, WebViewMarker {
    /**
     * Assigned in initFsLayout; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDialogSmartConfirmLayoutBinding
    /**
     * Kept as fields after being handed to the WebView; both clients receive this activity as
     * their listener.
     */
    var webViewClient: WebViewClientImpl? = null
    var chromeClient: YOWebChromeClient? = null

    var pending=true
    override fun initFsData() {
        binding.mSbConfirm.visibility = View.GONE
    }

    override fun initFsEvent() {
        // Closes without posting, so observers of the bus event get no value on this path.
        binding.rootContainer.setSafeClickListener {
            finish()
        }
        binding.mSbConfirm.setSafeClickListener {
            // getOrCreateEvent lets this sender and any observer share one event under the decoded
            // key; true is posted before finish so the result is not lost.
            BusEventStore.getOrCreateEvent<Boolean?>(StringDecoder.decode("", "")).postValue(true)
            finish()
        }
    }

    override fun initFsLayout(): View {
        binding = ActivityDialogSmartConfirmLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        // If the intent or the extra is missing, an empty string still reaches loadUrl.
        val url=intent?.getStringExtra(EXTRA_URL)?:""
        // With a max of 10000 and onProgressChanged multiplying by 100, the bar still shows a
        // percentage.
        binding.loadingProgressBar.max = 10000//10000
        // Clearing views, cache, form data and history, and setting LOAD_NO_CACHE, stops each
        // launch from reusing earlier page state.
        binding.mWebview.clearView()
        binding.mWebview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.mWebview.clearCache(true)
        binding.mWebview.clearFormData()
        binding.mWebview.clearHistory()
        binding.mWebview.removeAllViews()
        binding.mWebview.setJsListener(this)
        webViewClient = WebViewClientImpl(this, this,"")
        binding.mWebview.setWebViewClient(webViewClient!!)
        chromeClient = YOWebChromeClient(binding.mWebview, this,this)
        binding.mWebview.setWebChromeClient(chromeClient)
        binding.mWebview.loadUrl(url)
    }

    override fun onStartLoading() {
        binding.loadingProgressBar.visibility = View.VISIBLE
    }

    override fun onHideLoading() {
        // The only place the confirm button is shown, so the user cannot confirm before the page
        // reports loading has ended.
        binding.mSbConfirm.visibility = View.VISIBLE
        binding.loadingProgressBar.visibility = View.GONE
    }

    override fun onReceivedTitle(title: String) {

    }

    override fun onProgressChanged(progress: Int) {
        AppLog.logDebugNoTag("$progress")
        // For example, 45 sets progress 4500 of 10000; 100 hides the bar instead of filling it.
        if (progress == 100) {
            AppLog.logDebugNoTag("$progress")
            binding.loadingProgressBar.visibility = View.GONE
        } else {
            binding.loadingProgressBar.visibility = View.VISIBLE
            binding.loadingProgressBar.progress = progress * 100
        }
    }

    override fun onFinish() {
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP means no new instance is created if this activity is already at the
     * top of the task.
     */
    class SmartConfirmLauncher(val context: Context, val url: String) {
        fun launch() {
            Intent(context, SmartConfirmActivity::class.java)?.apply {
                setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(StringDecoder.decode("", ""), url)
                context.startActivity(this)
            }
        }
    }

    companion object {
        /**
         * Key that initFsView reads the URL from.
         */
        val EXTRA_URL = StringDecoder.decode("", "")
    }
}
