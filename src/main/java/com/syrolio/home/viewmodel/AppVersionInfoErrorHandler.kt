/*
 * Acts as an exception callback that, for a matching error seen while connected, raises an integer
 * counter kept through DataStoreUtils.
 */
package com.syrolio.home.viewmodel

import com.callaro.fsnetwork.HttpComException
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.callaro.fsutils.util.NetworkChecker
import crypto.StringDecoder
import resource.AppContext

internal object AppVersionInfoErrorHandler : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // Counts failures with code 1009 that happen while the network is available
        if (HttpComException.from(e).code == 1009 && NetworkChecker.isNetworkConnected(AppContext.getContext())) {
            // Reads the stored count under a key from StringDecoder.decode, with 0 as the default,
            // then writes it back one higher.
            val count: Int = DataStoreUtils.readIntData(StringDecoder.decode("", ""), 0)
            DataStoreUtils.putData(StringDecoder.decode("", ""), count + 1)
        }
    }
}
