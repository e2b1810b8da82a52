/*
 * Forwards a YOProductBean list response to the OnceYOLiveData given at construction by calling
 * postValue.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.paymodel.bean.YOProductBean

private class MineViewModelGetProductList3(private val singleLiveData: OnceYOLiveData<HttpYOModel<ArrayList<YOProductBean>>>) : Function1<HttpYOModel<ArrayList<YOProductBean>>?,Unit> {
    override fun invoke(context: HttpYOModel<ArrayList<YOProductBean>>?) {
        // A null response is posted as it is, without any check or change.
        singleLiveData.postValue(context)
    }
}
