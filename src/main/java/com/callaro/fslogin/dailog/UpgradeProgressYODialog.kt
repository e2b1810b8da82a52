/*
 * Shows a modal dialog that downloads an upgrade package and reports its progress. The constructor
 * inflates the layout, binds the views, starts the download and wires the hide button, in that
 * order, because startDownload writes to views that initViews must bind first. formatSize turns
 * the byte size into a number string that becomes totalMB. The download listener turns each
 * progress report into a percentage, a downloaded-amount label and a progress bar value. When type
 * is 3, the hide button is hidden and a finished download closes all activities instead of just
 * the dialog.
 */
package com.callaro.fslogin.dailog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import download.DownloadListener
import app.log.AppLog
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fslogin.R
import com.callaro.fslogin.util.UpgradeUtils
import com.callaro.fslogin.view.UpgradeHProgressBarView
import com.hjq.shape.view.ShapeTextView
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 版本升级进度提示
 *
 */
class UpgradeProgressYODialog(private val context: Context, private val url: String, private val size: Long, private val type: Int) : Dialog(context, R.style.dialog), View.OnClickListener {
    private lateinit var mUpbUpgrade: UpgradeHProgressBarView // 进度条
    private lateinit var mTvUpgradeProgressPercent: TextView
    private lateinit var mTvUpgradeProgressNum: TextView
    private lateinit var mBtnUpgradeProgressHideWindow: ShapeTextView // 隐藏按钮
    /**
     * Holds the scaled total shown as the label's denominator. If the constructor size is 0, it
     * stays 0 until the first progress report supplies a total.
     */
    private var totalMB : Float = 0f
    private var totalUnit : String = "M"

    private val GB = 1024 * 1024 * 1024//定义GB的计算常量
    private val MB = 1024 * 1024//定义MB的计算常量
    private val KB = 1024 //定义KB的计算常量

    init {
        setContentView(R.layout.qx_dialog_upgrade_progress)
        // 初始化界面控件
        initViews()
        // 开始下载
        startDownload()
        // 初始化隐藏按钮
        initHideButton()
    }

    /**
     * 格式化文件大小
     */
    private fun formatSize(size: Long): String {
        // Picks the largest unit the size reaches and formats the quotient with one decimal. For
        // example, 1572864 bytes is 1.5 MB and yields "1.5", while 500 bytes falls through and
        // yields "500".
        var str = ""
        val df: NumberFormat = DecimalFormat("###.0", DecimalFormatSymbols(Locale.US))
        when {
            size / GB >= 1 -> {
                //如果当前Byte的值大于等于1GB
                str = df.format(size / GB.toFloat())
            }
            size / MB >= 1 -> {
                //如果当前Byte的值大于等于1MB
                str = df.format(size / MB.toFloat())
            }
            size / KB >= 1 -> {
                //如果当前Byte的值大于等于1KB
                str = df.format(size / KB.toFloat())
            }
            else -> {
                str = "$size"
            }
        }
        return str
    }

    private fun formatUnit(size: Long): String = when {
        size / GB >= 1 -> "G"
        size / MB >= 1 -> "M"
        size / KB >= 1 -> "K"
        else -> "B"
    }
    /**
     * 开始下载安装包
     */
    private fun startDownload() {
        // The string from formatSize is parsed back to a float, so a 1.5 MB package gives totalMB
        // 1.5 and the label starts as "0M/1.5M".
        totalMB = formatSize(size).toFloat()
        totalUnit = formatUnit(size)
        mTvUpgradeProgressNum.setText("0" + totalUnit + "/" + totalMB + totalUnit)
        // A zero size gives no usable total, so the amount label is hidden; the percent text and
        // the bar still update.
        if(size==0L){
            mTvUpgradeProgressNum.setVisibility(View.GONE)
        }
        val upgradeUtils = UpgradeUtils(context)
        upgradeUtils.startUpdate(url, object : DownloadListener {
            override fun onStart(path: String?) {
                mUpbUpgrade.setCurrentCount(0f)
            }

            override fun onProgress(
                progress: Long,
                total: Long,
                isChange: Boolean
            ) {
                if (isChange) {
                    AppLog.logVerboseNoTag("total==" + total + ": progress==" + progress)
                    // Fills in the total from the download's own reported length when the
                    // constructor size was 0.
                    if (totalMB == 0f) {
                        totalMB = formatSize(total).toFloat()
                        totalUnit = formatUnit(total)
                    }
                    // 计算当前百分比
                    val percent = (progress * 1f / total * 100).roundToInt()
                    mTvUpgradeProgressPercent.setText(percent.toString() + "%")
                    val currentMB = totalMB * percent.toFloat() / 100
                    mTvUpgradeProgressNum.setText(currentMB.toString() + totalUnit + "/" + totalMB + totalUnit)
                    mUpbUpgrade.setCurrentCount(percent.toFloat())
                }
            }

            override fun onError(e: Exception?) {
                ToastHelper.showToast(e?.message ?: e.toString())
                if (type == 3) {
                    AppStateYOComponent.finishAllActivities()
                } else {
                    try {
                        dismiss()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            override fun onShowTip(apkFile: Boolean) {
                if (!apkFile) return
                ToastHelper.showToast(context.getText(R.string.app_name).toString())
            }

            override fun onFinish(file: File?) {
                if (type == 3) {
                    AppStateYOComponent.finishAllActivities()
                } else {
                    // Any exception from dismiss is caught and printed, so it does not escape the
                    // download callback.
                    try {
                        dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onCancel() {
            }
        })
    }
    /**
     * 初始化隐藏按钮
     */
    private fun initHideButton() {
        // 设置点击监听
        mBtnUpgradeProgressHideWindow.setOnClickListener(this)
    }
    /**
     * 初始化界面控件
     */
    private fun initViews() {
        // 下载进度条
        mUpbUpgrade = findViewById(R.id.upb_upgrade)
        // 已下载百分比
        mTvUpgradeProgressPercent = findViewById(R.id.tv_upgrade_progress_percent)
        //已下载字节数/总字节数
        mTvUpgradeProgressNum = findViewById(R.id.tv_upgrade_progress_num)
        // 隐藏按钮
        mBtnUpgradeProgressHideWindow = findViewById(R.id.btn_upgrade_progress_hide_window)

        //进度条-最大值
        mUpbUpgrade.setMaxCount(100f)
        // Type 3 downloads cannot be hidden; this matches the onFinish branch, which closes all
        // activities for that type.
        if (type == 3) mBtnUpgradeProgressHideWindow.visibility=View.GONE
    }
    override fun onClick(view: View) {
        dismiss()
    }
}
