/*
 * Groups media items under a bucket name with summary values and LiveData. Title, display text and
 * count are read once at construction and seed the LiveData, so later assignments to those vars do
 * not reach observers.
 */
package com.syrolio.util

import androidx.lifecycle.MutableLiveData

class MediaBucket(bucketName: String, items: List<MediaItem2>) {

    //桶名
    val bucketName = bucketName

    //第一个数据标题
    var firstTitle: String = items.firstOrNull()?.title ?: ""

    //第一个数据的展示内容
    var firstDisplayText: String = items.firstOrNull()?.displayText ?: ""

    //桶中数据的数量
    var count: Int = items.size

    //桶中所有数据
    private val _items: List<MediaItem2> = items

    var countLiveData: MutableLiveData<Int> = MutableLiveData(count)

    val itemsLiveData: MutableLiveData<List<MediaItem2>> = MutableLiveData(_items)

    val firstDisplayTextLiveData: MutableLiveData<String> = MutableLiveData(firstDisplayText)
}
