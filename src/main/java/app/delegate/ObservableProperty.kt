/*
 * Holds a value that subclasses can watch: beforeChange may veto a write, and afterChange runs
 * after the new value is stored.
 */
package app.delegate

import kotlin.reflect.KProperty

/**
 * 观察者属性委托，可用来达到值改变后的监听。
 */
abstract class ObservableProperty(initialValue: Any?) : PropertyDelegate {

    private var value = initialValue

    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean = true

    open fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {}

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    /**
     * If beforeChange returns false, the old value stays and afterChange is skipped. Both hooks
     * get the same old and new values, and writing a value equal to the current one still runs
     * them.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value

        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString() = "ObservableProperty(value=$value)"

}
