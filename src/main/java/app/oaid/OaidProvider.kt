/*
 * Delivers the stored OAID to a callback, either at once from the DataStore value or by handing
 * the callback to the login listener service.
 */
package app.oaid

import android.text.TextUtils
import app.log.AppLog
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yologinbase.listener.OnYOAppLoginListener
import com.callaro.fsutils.util.AppEnv
import router.ARouterHolder
import util.function.OneArgFunction

object OaidProvider {

    fun getOaid(oaidcallback: OneArgFunction<String, Unit>) {

        // With logging enabled, the callback gets an empty string and nothing is read.
        if (AppEnv.isLogEnabled()) {
            oaidcallback.invoke("")
            return
        }
        val oaid: String = DataStoreUtils.readValue(
            "APP_DEVICE_CONFIG_SP_APP_DEVICE_CONFIG_SP_OAID_KEY",
            ""
        ) as String
        AppLog.logVerboseNoTag("getOaidByUeng oaid1=$oaid")

        // An empty stored value defers delivery to the service.
        if (!TextUtils.isEmpty(oaid)) {
            oaidcallback.invoke(oaid)
        } else {

            (ARouterHolder.getInstance().getService(OnYOAppLoginListener::class.java) as OnYOAppLoginListener).setAuthCallback { oaid ->
                oaidcallback(oaid as String)
            }
        }
    }

}
