/*
 * A callback that passes a say-hi response on to the given OnceYOLiveData only when
 * ResponseValidator judges it successful. A response that fails validation is dropped, so
 * observers never receive it.
 */
package com.syrolio.home.adapter

import app.util.ResponseValidator
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

class PostSuccessfulSayHi(private val resultObserver: OnceYOLiveData<HttpYOModel<String>>) :
    (HttpYOModel<String>?) -> Unit {


    override fun invoke(it: HttpYOModel<String>?) {
        if (ResponseValidator.instance.isSuccess(it)) {
            resultObserver.postValue(it)
        }
   }

}
