/*
 * Hands on the item (bean) the user picked in a list.
 */
package listener

interface OnBeanClickListener<T> {
    fun onBeanClick(bean: T)
}
