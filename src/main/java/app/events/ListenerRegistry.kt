/*
 * Routes tagged events to listeners registered per tag, with a single lock around the map. A tag
 * maps to one EventListener, or to a LinkedList once a second distinct listener arrives. register,
 * unregister and notifyListeners all branch on which of the two shapes is stored. sendEvent fills
 * a pooled PoolItem and hands it to notifyListeners, which picks the targets under the lock, calls
 * them after releasing it, and then returns the item to the pool.
 */
package app.events

import android.text.TextUtils
import app.log.AppLog
import crypto.StringDecoder
import java.util.LinkedList

object ListenerRegistry {

    val TAG = StringDecoder.decode("", "")

    /**
     * Each value is either a single EventListener or a LinkedList of them, never anything else.
     */
    private val listeners: MutableMap<String, Any> = HashMap()
    private val LOCK = Any()
    /**
     * Recycles the PoolItem that carries each event, so sendEvent does not build a new one per
     * call.
     */
    private val pool = PoolImpl(5)

    /**
     * 注册监听器,注册成功后可以接收ListenerRegistry发送出来的消息.<br></br>
     * 对于只想(或者说只在有限的生命周期)接收某个(些)事件消息,那么记得在不需要时取消注册.<br></br>
     *
     * @param listener 回调接口
     * @param tagsTemp 事件tag数组
     */
    @JvmStatic
    fun register(listener: EventListener?, tagsTemp: Array<String>?) {
        if (listener == null || tagsTemp == null) {
            return
        }

        synchronized(LOCK) {
            for (tag in tagsTemp) {
                if (TextUtils.isEmpty(tag)) {
                    continue
                }

                // Going from one listener to a list: if tag "x" holds A and B registers, "x" then
                // holds [A, B]. Registering A again is skipped by the identity check.
                val value = listeners[tag]
                if (value == null) {
                    listeners[tag] = listener
                } else if (value is EventListener) {
                    if (listener === value) {
                        continue
                    }
                    val list = LinkedList<Any>()
                    list.add(value)
                    list.add(listener)
                    listeners[tag] = list
                } else if (value is List<*>) {
                    // A listener that is already in the list is skipped, so it is called at most
                    // once per event on this tag.
                    if ((value as LinkedList<Any>).indexOf(listener) >= 0) {
                        continue
                    }
                    value.add(listener)
                }
            }
        }
    }

    /**
     * 取消注册
     *
     * @param listener 回调接口
     * @param tagsTemp 事件tag数组
     */
    fun unregister(listener: EventListener?, tagsTemp: Array<String>?) {
        if (null == listener || tagsTemp == null) {
            return
        }

        synchronized(LOCK) {
            for (tag in tagsTemp) {
                if (TextUtils.isEmpty(tag)) {
                    continue
                }
                val value = listeners[tag]
                if (value == null) {
                    continue
                } else if (value is EventListener) {
                    // A lone listener is removed only if it is the same instance. Removing the
                    // last entry of a list leaves an empty list under the tag, and notifying that
                    // tag then calls nobody.
                    if (value === listener) {
                        listeners.remove(tag)
                    }
                } else if (value is List<*>) {
                    (value as LinkedList<Any>).remove(listener)
                }
            }
        }
    }


    /**
     * 发送事件消息
     *
     * @param tag 事件tag
     * @param code 事件code
     * @param position 事件position
     * @param data 事件对象
     */
    fun sendEvent(tag: String, code: Int, position: Int, data: Any?) {
        // Empty tags are dropped before any pooled item is taken.
        if (TextUtils.isEmpty(tag)) {
            return
        }
        val item = pool.obtain() as PoolItem
        item.tag = tag
        item.code = code
        item.position = position
        item.data = data
        notifyListeners(item)
    }

    /**
     * 通知接口消息
     *
     * @param item 事件消息
     */
    fun notifyListeners(item: PoolItem?) {
        if (listeners.size == 0) {
            return
        }
        if (item == null || TextUtils.isEmpty(item.tag)) {
            return
        }
        val tag = item.tag
        var listener: EventListener? = null
        var list: LinkedList<EventListener>? = null

        synchronized(LOCK) {
            AppLog.logVerbose(TAG, "${tag}${item.code}")
            val `object` = listeners[tag]
            if (`object` == null) {
                listener = null
                list = listener
            } else if (`object` is EventListener) {
                listener = `object`
                list = null
            } else if (`object` is List<*>) {
                // The list is cloned under the lock, so listeners can register or unregister
                // inside onEvent without changing the list being iterated.
                list = (`object` as LinkedList<*>).clone() as LinkedList<EventListener>
                listener = null
            }
        }

        // Callbacks run after the lock is released, so other threads can register or send while
        // listeners run.
        if (listener != null) {
            listener!!.onEvent(tag, item.code, item.position, item.data)
        } else if (list != null) {
            for (temp in list!!) {
                temp.onEvent(tag, item.code, item.position, item.data)
            }
        }

        // The item is released only after every listener has returned, so its fields stay set for
        // all callbacks.
        pool.release(item)
    }
}
