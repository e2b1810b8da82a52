/*
 * Reads values from the extension map attached to an instant-messaging user profile.
 * `parseExtension` works on a profile the caller already holds. `isRecentlyActive` fetches the
 * profile by account through the shared `NimIMYOManager` user-info provider. It then checks a flag
 * entry and a timestamp entry in that profile's extension map.
 */
package com.dravorio.message.viewholder

import android.text.TextUtils
import app.log.AppLog
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.yoim.manager.NimIMYOManager
import com.callaro.fsutils.util.AppEnv
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import crypto.StringDecoder

abstract class NimUserExtUtil {

    companion object UserExtHelper {

        /**
         * Returns (false, null) when `userInfo` or its extension map is null, or when the value is
         * missing, not a `String`, or empty. The string is returned only when the first element is
         * true.
         */
        fun parseExtension(userInfo: NimUserInfo?): Pair<Boolean, String?> {

            var res = false
            var value : String? = null
            userInfo?.let {
                val extensionMap = it.extensionMap ?: return@let
                value = extensionMap.get(StringDecoder.decode("","")) as? String
                // The verbose log of account, value and full map runs only in test mode.
                if (AppEnv.isTestMode()){
                    AppLog.logVerboseNoTag("${it.account}${value}${it.extensionMap}")
                }
                res = !TextUtils.isEmpty(value)
            }

            return Pair(res, if (res) value else null)
        }

        fun isRecentlyActive(account: String?): Boolean {
            var res = false
            account?.let {
                // A null account or an unknown profile leaves the result false.
                val userInfo = NimIMYOManager.instance.getUserInfoProvider().getUserInfo(it)
                userInfo?.let {

                    val extensionMap = it.getExtensionMap()
                    val activeStr = extensionMap?.get(StringDecoder.decode("",""))
                    // The flag is compared case-insensitively. Only when it matches is the
                    // timestamp entry read.
                    if (activeStr?.toString()?.equals(StringDecoder.decode("",""), true) == true){
                        val timeObj = extensionMap?.get(StringDecoder.decode("",""))
                        // The timestamp may be stored as a `Long`, another `Number` or a numeric
                        // string. An unparseable string or any other type gives null, so the
                        // result stays false.
                        val time = when(timeObj){
                            is Long -> timeObj
                            is Number -> timeObj.toLong()
                            is String -> {
                                timeObj.toLongOrNull()
                            }
                            else -> null
                        }
                        time?.let {
                            // The comparison is strict, so a timestamp exactly equal to the offset
                            // counts as not active.
                            res = it > TimeUtils.helper.getTimeOffset()
                        }
                    }
                }
            }
            return res
        }


    }
}
