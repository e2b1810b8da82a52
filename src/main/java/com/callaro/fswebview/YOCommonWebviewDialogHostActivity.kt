/*
 * Host activity that passes an optional web parameter from its intent to a handler, shows an empty
 * host layout, and closes itself when the root layout is tapped.
 */
package com.callaro.fswebview

import android.os.Bundle
import android.widget.FrameLayout
import app.log.AppLog
import com.dravorio.yobasecomponet.webview.YOWebKitParam

class YOCommonWebviewDialogHostActivity : YOWebBaseActivity() {

    fun handleWebParams(webviewParams: YOWebKitParam) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent?.getSerializableExtra("WEBKIT_PARAMS") as YOWebKitParam?)?.let {
            handleWebParams(it)
        }
        // The layout must be set before setupRootClick, because findViewById only finds the root
        // layout once it has been inflated.
        setContentView(R.layout.activity_fs_empty_webview_host_layout)
        setupRootClick()
    }

    private fun setupRootClick() {
        findViewById<FrameLayout>(R.id.qx_webview_dialog_host_root_layout).setOnClickListener {
            AppLog.logVerboseNoTag("webivew host click ${this.javaClass.simpleName}")
            finish()
        }
    }
}
