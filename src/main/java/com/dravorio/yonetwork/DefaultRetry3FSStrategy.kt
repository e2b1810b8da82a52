/*
 * Retry policy that answers each exception with the next slot of a three-entry table: two random
 * values, then -1. A normal result always yields -1.
 */
package com.dravorio.yonetwork

import kotlin.random.Random

/**
 * 前两次异常返回随机 1~3 的时间，之后返回 -1
 */
class DefaultRetry3FSStrategy<T> : RequestCallback2<T> {

    private var timeArr = Array(3) { 0 }
    private var time = -1
    private val random = Random(System.currentTimeMillis())

    init {
        // nextInt(3) + 1 gives 1, 2 or 3.
        timeArr[0] = random.nextInt(3) + 1
        timeArr[1] = random.nextInt(3) + 1
        timeArr[2] = -1
    }

    override fun onRequestBack(result: T): Int {
        return -1
    }

    override fun onReqException(e: Exception): Int {
        // With time starting at -1, exceptions return timeArr[0], then timeArr[1], then -1, and
        // every later call also returns -1.
        return if (time < timeArr.size - 1) {
            time++
            timeArr[time.coerceAtMost(timeArr.size - 1)]
        } else {
            -1
        }
    }
}
