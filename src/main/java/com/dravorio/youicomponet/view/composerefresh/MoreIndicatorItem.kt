/*
 * Lazy-list item that shows moreIndicator with the given finishing flag.
 */
package com.dravorio.youicomponet.view.composerefresh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private fun LazyItemScope.MoreIndicatorItem(finishing: Boolean) {
    moreIndicator(finishing)
}
