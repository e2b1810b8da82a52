/*
 * Starts Bugly crash reporting and attaches a userId value to reports. The value is the user id, a
 * hyphen, then text read from the file named by CrashHandler.commitIdFileName, which is cached in
 * deviceId. initBugly must run first, because it saves the context that updateUserId needs. Until
 * then, updateUserId changes nothing in Bugly.
 */
package app.crash

import android.content.Context
import android.text.TextUtils
import app.crash2.CrashHandler
import app.log.AppLog
import com.callaro.fsutils.util.FileUtils
import com.tencent.bugly.crashreport.CrashReport

object BuglyReporter {
    private var deviceId: String? = null
    private var appContext: Context? = null

    /**
     * bugly
     *
     * @param context applicationContext
     * @param appId bugly的appid
     * @param isDebug 是否测试模式
     * @param userId 用户id
     * @param channel 渠道号
     */
    fun initBugly(
        context: Context?,
        appId: String?,
        isDebug: Boolean,
        userId: String?,
        channel: String?
    ) {
        // The file is read only while the cached value is empty, so an empty read is retried on
        // the next call.
        if (TextUtils.isEmpty(BuglyReporter.deviceId)) {
            BuglyReporter.deviceId = FileUtils.readFileText(CrashHandler.commitIdFileName)
        }
        CrashReport.initCrashReport(context, appId, isDebug)
        //判断用户是否登录
        var uId = userId
        // A null or empty id falls back to 999. For example, with deviceId abc the stored value is
        // 999-abc.
        if (TextUtils.isEmpty(uId)) {
            uId = "999"
        }
        if (!TextUtils.isEmpty(channel)) {
            CrashReport.setAppChannel(context, channel)
        }
        CrashReport.putUserData(context, "userId", uId + "-" + BuglyReporter.deviceId)
        BuglyReporter.appContext = context
    }

    /**
     * 用户登录成功后更新UserId
     *
     * @param uid uid
     */
    fun updateUserId(uid: String) {
        if (TextUtils.isEmpty(BuglyReporter.deviceId)) {
            BuglyReporter.deviceId = FileUtils.readFileText(CrashHandler.commitIdFileName)
        }
        AppLog.logVerboseNoTag("BuglyUtils updateUserId=$uid")

        // An empty uid is ignored, so the value set earlier stays in place.
        if (BuglyReporter.appContext != null && !TextUtils.isEmpty(uid)) {
            CrashReport.putUserData(
                appContext,
                "userId",
                uid + "-" + BuglyReporter.deviceId
            )
        }
    }
}
