/*
 * Draws one item through itemContent, then asks for more data with onLoad while loading and the
 * index reaches the end of allItems.
 */
package com.dravorio.youicomponet.view.composerefresh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun <T> LazyItemScope.IndexedItem2(
    items: List<T>,
    itemContent: @Composable LazyItemScope.(Int, T) -> Unit,
    index: Int,
    loading: Boolean,
    allItems: List<T>,
    onLoad: () -> Unit
) {
    val item = items[index]
    itemContent(index, item)

    // This fires only when index is at or past the last index of allItems. With 10 items, index 9
    // fires but index 8 does not. The effect is keyed on size, so it runs once per new length.
    if (loading && allItems.size - index <= 1) {
        LaunchedEffect(allItems.size) { onLoad() }
    }
}
