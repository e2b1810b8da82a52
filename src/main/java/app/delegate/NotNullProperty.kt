/*
 * Stores a value that is set after construction, and throws IllegalStateException naming the
 * property if it is read before any set.
 */
package app.delegate

import kotlin.reflect.KProperty

/**
 * 可延迟初始化的属性委托，类似于 [lateinit]。
 */
class NotNullProperty: PropertyDelegate {

    private var value: Any? = null

    /**
     * setValue accepts only non-null values, so once set, the property never reads as
     * uninitialized again.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        if (value != null)
            return value!!
        else
            throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        this.value = value
    }

    override fun toString(): String {
        return "NotNullProperty(" + (if (value != null) "value=$value" else "value not initialized yet") + ")"
    }

}
