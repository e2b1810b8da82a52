/*
 * Turns a content-type lambda that needs the item into one that needs only the index, by reading
 * the item from the captured list.
 */
package com.dravorio.youicomponet.view.composerefresh

private class ItemContentTypeFunction<T>(
    private val contentType: (Int, T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The result may be null, and an index outside items throws.
        return contentType(index, items[index])
    }
}
