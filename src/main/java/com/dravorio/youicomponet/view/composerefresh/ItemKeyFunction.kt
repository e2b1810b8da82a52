/*
 * Turns a key lambda that needs the item into one that needs only the index, by reading the item
 * from the captured list.
 */
package com.dravorio.youicomponet.view.composerefresh

private class ItemKeyFunction<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items makes the lookup throw.
        return key(index, items[index])
    }
}
