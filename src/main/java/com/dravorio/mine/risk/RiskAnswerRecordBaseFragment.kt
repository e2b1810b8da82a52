/*
 * Base fragment that takes a record LiveData from outside and owns its own result LiveData.
 * bindLiveData swaps in the given source, then calls onRecordSourceSet and then observeRecords.
 * Because of this order, subclasses observe the new source and not the initial placeholder.
 */
package com.dravorio.mine.risk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.youicomponet.fragment.YOBaseFragment

abstract class RiskAnswerRecordBaseFragment : YOBaseFragment() {

    private var recordLiveData: MutableLiveData<Any> = MutableLiveData()
    private val resultLiveData = MutableLiveData<Any>()

    fun bindLiveData(recordLiveData: OnceYOLiveData<out Any>) {
        @Suppress("UNCHECKED_CAST")
        this.recordLiveData = recordLiveData as MutableLiveData<Any>

        onRecordSourceSet()

        observeRecords()
    }

    fun getRecordLiveData() = recordLiveData

    fun getResultLiveData() = resultLiveData

    /**
     * Returns the same object as getResultLiveData, typed read-only for observers.
     */
    fun getResultAsLiveData(): LiveData<Any> = resultLiveData


    abstract fun observeRecords()

    abstract fun onRecordSourceSet()


    abstract fun initData()

}
