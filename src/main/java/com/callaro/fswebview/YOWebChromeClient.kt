/*
 * Bridges a WebView's file-chooser, fullscreen-video, dialog and progress events to the hosting
 * activity and a WebViewListener. A page's file request stores a pending ValueCallback and
 * launches a picker with startActivityForResult. The host activity must forward onActivityResult
 * and onRequestPermissionsResult here, and those calls answer and clear the stored callback. The
 * context and listener are held through SoftReferences, so most methods first check that the
 * context is still reachable and quietly do nothing if it is gone. Fullscreen video is shown by
 * adding the page's custom view into the WebView and forcing the activity's orientation.
 */
package com.callaro.fswebview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import resource.AppContext
import com.dravorio.youicomponet.gallery.GalleryResultParam
import com.dravorio.youicomponet.util.PermissionSettingsHelper
import com.callaro.fsutils.util.runOnMain
import permission.PermissionChecker
import java.io.File
import java.lang.ref.SoftReference

open class YOWebChromeClient(mWebView: WebView, mcontext: Context, mWebViewUiCallBack: WebViewListener) : WebChromeClient() {
    companion object {
        private val TAG = com.callaro.fswebview.YOWebChromeClient::class.java.simpleName
    }

    /**
     * The garbage collector may clear this under memory pressure, after which picker, dialog and
     * fullscreen handling stop.
     */
    private val contextRef: SoftReference<Context>
    /**
     * Declared nullable but always assigned in init; the listener itself may still be gone when
     * get() is called.
     */
    private val uiCallbackRef: SoftReference<WebViewListener>?

    var mWebView: WebView = mWebView
    /**
     * Non-null means fullscreen is showing; set in onShowCustomView and cleared in
     * onHideCustomView.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Pending multi-file callback from onShowFileChooser. WebView expects it to be invoked once
     * per request, so every path that answers it also sets it to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>?>? = null
    /**
     * Single-Uri callback set by the openFileChooser overloads; answered in onActivityResult, or
     * with null by chooseFiles when there is no Activity.
     */
    private var uploadCallback: ValueCallback<Uri>? = null
    /**
     * Camera fallback used when a picker returns no data; onActivityResult's finally block resets
     * both camera fields after every result.
     */
    private var cameraImagePath: String? = null
    private var cameraImageUri: Uri? = null

    init {
        contextRef = SoftReference(mcontext)
        uiCallbackRef = SoftReference(mWebViewUiCallBack)
    }

    /**
     * Each overload fills the missing arguments with empty strings and ends in the three-argument
     * form.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
        openFileChooser(uploadMsg, "")
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
        openFileChooser(uploadMsg, acceptType, "")
    }

    /**
     * acceptType and capture are ignored; every request opens the same any-type picker.
     */
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        uploadCallback = uploadMsg
        chooseFiles()
    }

    /**
     * Returns true when no permission is needed or all are already held. Otherwise it asks for
     * them with code 1102 and returns false; the answer arrives in onRequestPermissionsResult,
     * which reopens the picker if everything was granted.
     */
    private fun checkStoragePermission(): Boolean {
        if (PermissionChecker.needsPermission()) {
            if (!PermissionChecker.hasPermissions(*PermissionChecker.requiredPermissions())) {
                try {
                    val context = contextRef.get()
                    if (context != null && context is Activity) {
                        ActivityCompat.requestPermissions(context,
                                PermissionChecker.requiredPermissions(),
                                1102)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }
        }
        return true
    }

    /**
     * With an Activity context the picker result returns under request code 4 through
     * onActivityResult. Without one, the pending callbacks are answered at once with an empty array
     * or null so the page is not left waiting.
     */
    private fun chooseFiles() {
        val mContext = contextRef.get()
        if (mContext is Activity) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            mContext.startActivityForResult(intent, 4)
        } else {
            filePathCallback?.onReceiveValue(arrayOf())
            filePathCallback = null
            uploadCallback?.onReceiveValue(null)
            uploadCallback = null
        }
    }

    /**
     * Openable get-content intent used by startCameraActivity.
     */
    private fun createDefaultOpenableIntent(): Intent {
        val i = Intent()
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        i.action = Intent.ACTION_GET_CONTENT
        return i
    }

    /**
     * Returns the context held by the soft reference, or null.
     */
    private fun getSoftReferenceContext(): Context? {
        return if (contextRef != null && contextRef.get() != null) {
            contextRef.get()
        } else null
    }

    /**
     * 5.0及以上处理Activity的回传
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int,
                                       data: Intent?) {
        if (getSoftReferenceContext() == null) {
            return
        }
        // Only the code-4 picker result with a pending multi-file callback is handled here.
        if (requestCode != 4 ||
                filePathCallback == null) {
            return
        }
        var results: Array<Uri?>? = null
        if (resultCode == Activity.RESULT_OK) {
            // No data string and no clip data is treated as a camera capture and answered with the
            // saved camera Uri, if that file exists.
            if (data == null || data.dataString == null && data.clipData == null) {
                val f = File(cameraImagePath!!)
                if (f.exists()) {
                    results = if (cameraImageUri != null) {
                        arrayOf(cameraImageUri)
                    } else null
                    // 通知媒体库更新
                    getSoftReferenceContext()!!.sendBroadcast(Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            cameraImageUri))
                }
            } else {
                val dataString = data.dataString
                val clipData = data.clipData
                // Clip data gives one Uri per item. A data string, when present, replaces that
                // array. For example, two clip items plus a data string give a one-element array.
                if (clipData != null) {
                    results = arrayOfNulls(clipData.itemCount)
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        // A null or empty result, including a cancelled picker, is sent as an empty array, so the
        // callback always receives a non-null value.
        if (results != null && results.isNotEmpty()) {
            filePathCallback!!.onReceiveValue(results)
        } else {
            filePathCallback!!.onReceiveValue(arrayOf())
        }
        // Cleared so that a later result cannot answer the same request twice.
        filePathCallback = null
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultCustom(requestCode: Int, resultCode: Int, data: Intent?) {
        if (getSoftReferenceContext() == null) {
            return
        }
        // Handles only the gallery request code 1103.
        if (requestCode != 1103 ||
                filePathCallback == null) {
            return
        }
        var results: Array<Uri?>? = null
        // The gallery reports success with result code 101 and puts the selection under
        // "select_data"; each selected item contributes its uri in order.
        if (resultCode == 101) {
            val result = data!!.getParcelableExtra<GalleryResultParam>("select_data")
            if (result?.selectedItems != null && result.selectedItems!!.size  > 0) {
                val list = result.selectedItems!!
                var i = 0
                val picTempFiles = ArrayList<Uri?>()
                val count = list.size
                while (i < count) {
                    picTempFiles.add(list[i].uri)
                    ++i
                }
                results = picTempFiles.toTypedArray()
            }
        }

        // Unlike the code-4 path, nothing selected or any other result code is reported as null
        // instead of an empty array.
        filePathCallback!!.onReceiveValue(results)
        filePathCallback = null
    }

    private fun showFileDialog(activity: FragmentActivity) {
    }

    /**
     * 处理Activity的回传
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (getSoftReferenceContext() == null) {
                return
            }

            // The host activity must forward its results here. Codes other than 4 and 1103 are
            // ignored, and the camera fields are still reset.
            when (requestCode) {
                4 -> {
                    if (uploadCallback == null && filePathCallback == null) {
                        return
                    }
                    // A single Uri comes only from data.data on RESULT_OK; it is used only when
                    // answering the single-Uri callback.
                    var result: Uri? = null
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        result = data.data
                    }
                    // No data returned: fall back to the saved camera image
                    if (result == null && (data == null || data.dataString == null && data.clipData == null)
                            && resultCode == Activity.RESULT_OK) {
                        val f = File(cameraImagePath!!)
                        if (cameraImagePath != null && cameraImageUri != null) {
                            if (Build.VERSION.SDK_INT > 21) {
                            }
                        }
                        // When the captured file exists, the camera Uri becomes the result.
                        if (f.exists()) {
                            result = cameraImageUri
                            val scanner = MediaScanner(AppContext.getContext(), f.absolutePath, ScanFinishListener())
                        }
                    }
                    // The multi-file callback takes priority, and onActivityResultAboveL rebuilds
                    // its own results from data. uploadCallback is answered only when no
                    // multi-file request is pending.
                    if (filePathCallback != null) {
                        onActivityResultAboveL(requestCode, resultCode, data)
                    } else {
                        if (uploadCallback != null) {
                            uploadCallback!!.onReceiveValue(result)
                            uploadCallback = null
                        }
                    }
                }
                1103 -> {
                    // Same routing as code 4, but success is the gallery's result code 101.
                    if (uploadCallback == null && filePathCallback == null) {
                        return
                    }
                    var result: Uri? = null
                    if (data != null && resultCode == 101) {
                        result = data.data
                    }

                    if (filePathCallback != null) {
                        onActivityResultCustom(requestCode, resultCode, data)
                    } else {
                        if (uploadCallback != null) {
                            uploadCallback!!.onReceiveValue(result)
                            uploadCallback = null
                        }
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, and pending callbacks are answered with null.
            // The finally block always clears the camera fields, so the next result never falls
            // back to an earlier capture.
            e.printStackTrace()
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            uploadCallback?.onReceiveValue(null)
            uploadCallback = null
        } finally {
            cameraImagePath = null
            cameraImageUri = null
        }
    }

    /**
     * Media scan listener; does nothing when the scan finishes.
     */
    class ScanFinishListener : MediaScanner.MediaScanListener {

        override fun onScanFinish() {

        }
    }

    /**
     * The listener, if still reachable, is told to finish before the default close handling runs.
     */
    override fun onCloseWindow(window: WebView) {
        //关闭Activity
        if (uiCallbackRef != null) {
            val webViewUiCallback = uiCallbackRef.get()
            webViewUiCallback?.onFinish()
        }
        super.onCloseWindow(window)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val builder = StringBuilder()
        builder.append(consoleMessage.message()).append(" -- From line ").append(consoleMessage.lineNumber())
                .append(" of ").append(consoleMessage.sourceId())
        return super.onConsoleMessage(consoleMessage)
    }

    /**
     * Leaving fullscreen forces portrait, removes the custom view from the WebView and notifies
     * the stored callback. customViewCallback is not cleared, so a later show replaces it.
     */
    override fun onHideCustomView() {
        if (contextRef.get() == null) {
            return
        }
        //如果为全屏状态
        if (customView != null && customViewCallback != null) {


            val context = contextRef.get()
            if (context is Activity) {
                // 如果在全屏下将Activity改回竖屏
                context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            mWebView.removeView(customView)
            customView = null

            mWebView.visibility = View.GONE
            //隐藏并清空全屏View
            //noinspection ConstantConditions
            if (customViewCallback != null) {
                customViewCallback!!.onCustomViewHidden()
            }
            mWebView.visibility = View.VISIBLE
        }
    }

    /**
     * With a live context, returning false lets WebView show its default alert dialog. Otherwise
     * the alert is confirmed here and claimed by returning true.
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        if (getSoftReferenceContext() == null) {
            result.confirm()
            return true
        }
        return false
    }

    /**
     * With a live context, returning false lets WebView show its default confirm dialog. Otherwise
     * the confirm is cancelled as if the user declined.
     */
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        return if (getSoftReferenceContext() != null) {
            false
        } else {
            result.cancel()
            true
        }
    }

    override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    /**
     * WebView reports progress from 0 to 100; the value is passed on unchanged to the listener, if
     * it is still reachable.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (uiCallbackRef != null) {
            val webViewUiCallback = uiCallbackRef.get()
            webViewUiCallback?.onProgressChanged(newProgress)
        }
    }

    /**
     * The page title is forwarded to the listener, if it is still reachable.
     */
    override fun onReceivedTitle(view: WebView, tit: String) {
        if (uiCallbackRef != null) {
            val callback = uiCallbackRef.get()
            callback?.onReceivedTitle(tit)
        }
    }

    override fun onReceivedTouchIconUrl(view: WebView, url: String, precomposed: Boolean) {
        super.onReceivedTouchIconUrl(view, url, precomposed)
    }

    /**
     * Acts as a call back to the [FragmentActivity]'s
     * [Activity.onRequestPermissionsResult] methods, so that the
     * [WebChromeClient] can handle requested permissions to upload files.
     *
     * @param requestCode  The request code.
     * @param permissions  The permissions requested.
     * @param grantResults Status of app requested permissions.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        var isGrantedAll = true
        val deniedPermissionList = ArrayList<String>()
        // grantResults is index-aligned with permissions; every non-granted entry is collected as
        // denied.
        when (requestCode) {
            1101 -> {
                for (i in permissions.indices) {
                    val permission = permissions[i]
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissionList.add(permission)
                        val isShouldShow = ActivityCompat.shouldShowRequestPermissionRationale(getSoftReferenceContext() as Activity, permission)
                        isGrantedAll = false
                    }
                }

                // The openable picker is launched whether or not every permission was granted;
                // denials only add the tips below.
                startCameraActivity()

                if (!isGrantedAll) {
                    val context = contextRef.get()

                    if (context is FragmentActivity) {
                        // Labels go through a HashSet and permissions without a label are dropped.
                        // Two denied permissions sharing one label therefore show a single entry.
                        val permissionSet = HashSet<String>()
                        for (permission in deniedPermissionList) {
                            if (!TextUtils.isEmpty(PermissionSettingsHelper.getPermissionLabel(permission))) {
                                val permissionLabel = PermissionSettingsHelper.getPermissionLabel(permission)
                                permissionSet.add(permissionLabel!!)
                            }
                        }
                        PermissionSettingsHelper.showPermissionTips(context, permissionSet.toList())
                    }
                }
            }

            1102 -> {
                for (i in permissions.indices) {
                    val permission = permissions[i]
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissionList.add(permission)
                        val isShouldShow = ActivityCompat.shouldShowRequestPermissionRationale(getSoftReferenceContext() as Activity, permission)
                        isGrantedAll = false
                    }
                }

                // If everything was granted, the picker reopens for the stored request. If
                // anything was denied, the request is answered with an empty array and cleared
                // before the tips are shown.
                if (isGrantedAll) {
                    chooseFiles()
                } else {
                    filePathCallback!!.onReceiveValue(arrayOf())
                    filePathCallback = null

                    val context = contextRef.get()
                    if (context is FragmentActivity) {
                        val permissionSet = HashSet<String>()
                        for (permission in deniedPermissionList) {
                            if (!TextUtils.isEmpty(PermissionSettingsHelper.getPermissionLabel(permission))) {
                                val permissionLabel = PermissionSettingsHelper.getPermissionLabel(permission)
                                permissionSet.add(permissionLabel!!)
                            }
                        }
                        PermissionSettingsHelper.showPermissionTips(context, permissionSet.toList())
                    }
                }
            }
        }
    }

    /**
     * When a custom view is already showing, the new request is hidden at once and the existing
     * view and its stored callback stay. The orientation is set to landscape in both cases.
     */
    override fun onShowCustomView(h: View?, i: WebChromeClient.CustomViewCallback?) {
        if (contextRef.get() == null) {
            return
        }
        val context = contextRef.get()
        if (context is Activity) {
            //设置横屏
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        if (customView != null) {
            mWebView.visibility = View.GONE
            //隐藏并清空全屏View
            if (i != null) {
                i.onCustomViewHidden()
            }
            mWebView.visibility = View.VISIBLE
            return
        }
        mWebView.addView(h)
        customView = h
        customViewCallback = i
    }

    /**
     * The callback is cast to the nullable type used internally. The picker starts, posted to the
     * main thread, only when the context is a YOWebActivity; otherwise the callback stays stored.
     * Returning true tells WebView this client owns the request.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        this.filePathCallback = filePathCallback as ValueCallback<Array<Uri?>?>
        if (contextRef.get() is YOWebActivity) {
            runOnMain {
                chooseFiles()
            }
        }

        return true
    }

    /**
     * Uses request code 4, so the pick is answered through the same onActivityResult branch as
     * chooseFiles.
     */
    fun openSystemGallery() {
        if (contextRef.get() == null) {
            return
        }
        if (contextRef.get() is Activity) {
            val selectImgIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            selectImgIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            (contextRef.get() as Activity)
                    .startActivityForResult(selectImgIntent, 4)
        }
    }

    /**
     * Launches the openable get-content intent from createDefaultOpenableIntent under code 4; no
     * camera intent is built here. Launch failures are printed and swallowed.
     */
    fun startCameraActivity() {
        try {
            if (getSoftReferenceContext() == null) {
                return
            }
            if (getSoftReferenceContext() is Activity) {
                val openableIntent = createDefaultOpenableIntent()
                (getSoftReferenceContext() as Activity)
                        .startActivityForResult(openableIntent, 4)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
