/*
 * Draws one item through itemContent, then asks for more data with onLoad while loading and the
 * index is near the end of allItems.
 */
package com.dravorio.youicomponet.view.composerefresh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun <T> LazyItemScope.IndexedItem(
    items: List<T>,
    itemContent: @Composable LazyItemScope.(Int, T) -> Unit,
    index: Int,
    loading: Boolean,
    allItems: List<T>,
    onLoad: () -> Unit
) {
    val item = items[index]
    itemContent(index, item)

    // With 10 items, index 9 fires (10 - 9 = 1) but index 8 does not (2). The effect is keyed on
    // size, so it runs once per new list length.
    if (loading && allItems.size - index < 2) {
        LaunchedEffect(allItems.size) { onLoad() }
    }
}
