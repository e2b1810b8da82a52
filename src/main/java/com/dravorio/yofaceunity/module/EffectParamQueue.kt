/*
 * Holds effect parameter writes that arrive before an effect has loaded and applies them later, in
 * arrival order. setParam records each value in the shared itemParams map and queues a task that
 * calls applyItemParam. flushPending runs and removes every queued task under the instance lock.
 */
package com.dravorio.yofaceunity.module

import app.log.AppLog
import com.faceunity.wrapper.faceunity
import com.dravorio.yofaceunity.LinkFURenderer2Impl

/**
 * 每次在effect加载完之前发送过来的特效参数都会被记录在这里
 * 而后在特效加载完之后立即执行
 */
class EffectParamQueue() {

    companion object {
        @JvmField
        val tag = EffectParamQueue::class.java.simpleName


        // 按值的类型调用对应的 fuItemSetParam
        @JvmStatic
        fun applyItemParam(i: Int, s: String, o: Any) {
            AppLog.logVerbose(
                tag,
                String.format(
                    "fuItemSetParam. itemHandle: %d, key: %s, value: %s",
                    i,
                    s,
                    o
                )
            )
            // Values of any other type, such as Long or FloatArray, match no branch and are only
            // logged.
            when (o) {
                is Float -> faceunity.fuItemSetParam(i, s, o)
                is Double -> faceunity.fuItemSetParam(i, s, o)
                is Int -> faceunity.fuItemSetParam(i, s, o)
                is String -> faceunity.fuItemSetParam(i, s, o)
                is DoubleArray -> faceunity.fuItemSetParam(i, s, o)
            }
        }
    }


    @JvmField
    val pendingTasks = ArrayList<Runnable>(16)

    /**
     * 添加待执行的任务
     */
    fun addTask(runnable: Runnable) {
        synchronized(this) {
            pendingTasks.add(runnable)
        }
    }

    /**
     * 增加参数化工项
     * @param i 特效句柄
     * @param s 参数名字
     * @param o 值
     */
    fun setParam(i: Int, s: String?, o: Any?) {
        // A zero or negative handle, a null or empty name, or a null value is dropped before
        // anything is recorded or queued.
        if (i <= 0 || s == null || s.isEmpty() || o == null) {
            return
        }

        // Only the latest value per handle and name is kept here, but a repeated name still queues
        // one task per call.
        LinkFURenderer2Impl.itemParams().also { pm ->
            if (pm.containsKey(i)) {
                pm[i].also { v ->
                    v as java.util.HashMap<String, Any>
                    v[s] = o
                }
            } else {
                val v = java.util.HashMap<String, Any>()
                v[s] = o
                pm[i] = v
            }
        }

        synchronized(this) {
            pendingTasks.add(Runnable {
                applyItemParam(
                    i,
                    s,
                    o
                )
            })
        }
    }

    /**
     * 立即执行由setParam流过来的所有参数
     */
    fun flushPending() {
        synchronized(this) {
            while (pendingTasks.isNotEmpty()) {
                // Removing from the front runs tasks in queue order, and a task that calls addTask
                // re-enters the same lock, so its new task also runs in this loop.
                pendingTasks.removeAt(0).run()
            }
        }
    }
}
