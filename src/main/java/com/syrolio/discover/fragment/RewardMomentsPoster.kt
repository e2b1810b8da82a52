/*
 * Posts a reward response to the one-shot live data on success; otherwise toasts its message,
 * using an empty string when the response or msg is null.
 */
package com.syrolio.discover.fragment

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import app.util.ResponseValidator

internal class RewardMomentsPoster(private val resultObserver: OnceYOLiveData<HttpYOModel<String>>) :
    (HttpYOModel<String>?) -> Unit {
    override operator fun invoke(t: HttpYOModel<String>?) {
        if (ResponseValidator.instance.isSuccess(t)) {
            resultObserver.postValue(t)
        } else {
            ToastHelper.showToast(t?.msg?:"")
        }
    }
}
