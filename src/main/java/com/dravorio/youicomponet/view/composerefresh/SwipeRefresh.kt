/*
 * Shows a list of items inside a pull-to-refresh container, with a centered loading tip or an
 * empty view instead when the list is null or empty. SwipeRefresh gets its pull distance from a
 * SwipeRefreshState fed by the pullRefresh modifier and shifts the whole box by that distance.
 * SwipeRefresh2 uses a ClassicSwipeRefreshState driven by a nested-scroll connection, and places
 * the indicator and the list according to a SwipeRefreshStyle. Both call onLoad once the last data
 * item is composed while loading and finishing are false, and both end the list with a footer tip. The caller
 * owns the refreshing, loading and finishing flags and must update them after onRefresh and
 * onLoad.
 */
package com.dravorio.youicomponet.view.composerefresh

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.util.toTextSp
import com.dravorio.youicomponet.view.composerefresh.officalheader.ClassicSwipeRefreshState
import com.dravorio.youicomponet.view.composerefresh.officalheader.rememberSwipeClassicRefreshState
import app.log.AppLog

/**
 *description this is swipe to refresh content and list
 */
@Composable
fun SwipeRefresh(
    items: List<Any>?,
    refreshing: Boolean,
    loading: Boolean,
    finishing: Boolean,
    onRefresh: () -> Unit,
    onLoad: () -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    key: ((index: Int, item: Any) -> Any)? = null,
    contentType: (index: Int, item: Any) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, item: Any) -> Unit,
) {
    // A null or empty list never gets the refresh container. finishing picks between a centered
    // loading tip and EmptyContent, whose callback runs onRefresh again.
    if (items.isNullOrEmpty()) {//empty
        if (!finishing) {
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    stringResource(R.string.loading_more_date_tip),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.color_999999),
                    fontSize = 12.toTextSp()
                )
            }
        } else {
            EmptyContent { onRefresh.invoke() }
        }
    } else {
        //SwipeRefresh: build custom refresh
        val pullRefreshState = rememberSwipeRefreshState(refreshing, onRefresh)
        AppLog.logVerboseNoTag("refreshState refreshing=${refreshing}")
        // The outer box does not use the caller's modifier, which goes to the LazyColumn instead.
        // graphicsLayer moves the box down by the state's position, so the indicator and the list
        // move together while pullRefresh updates that position.
        Box(
            modifier = Modifier
                .swipeRefresh(pullRefreshState, true)
                .clipToBounds()
                .background(colorResource(id = R.color.transparent))
                .graphicsLayer {
                    translationY = pullRefreshState.position
                },
            contentAlignment = Alignment.TopCenter
        ) {
            // The position is passed as a lambda so the indicator reads the current value at draw
            // time rather than a value captured during composition.
            RefreshIndicator(refreshing) { pullRefreshState.position }
            Box(modifier = Modifier.background(colorResource(id = R.color.white))) {
                LazyColumn(
                    modifier = modifier,
                    state = listState,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                ) {
                    // Load-more rule: when the last data item is composed and neither loading nor
                    // finishing is set, a LaunchedEffect keyed on items.size calls onLoad. It runs
                    // again only when the size changes or the effect leaves composition and comes
                    // back (the item scrolls away, or loading is set and cleared). With 20 items,
                    // composing index 19 calls onLoad once; after 20 more arrive, index 39 calls
                    // it; once finishing is set, no more.
                    itemsIndexed(items, key = key, contentType = contentType) { index, item ->
                        itemContent(index, item)
                        //check whether the ui needs more data
                        if (!loading && !finishing && index == items.size - 1) {
                            LaunchedEffect(items.size) {
                                onLoad()
                            }
                        }
                    }

                    // The footer is always added after the data items, so it is the last row of
                    // the list.
                    item {
                        /**
                         * footer showing the loading or no-more tip.
                         */
                        MoreIndicator(finishing)
                    }
                }
            }
        }
    }
}

/**
 *description this is swipe to refresh2 content and list
 */
@Composable
fun SwipeRefresh2(
    items: List<Any>?,
    refreshing: Boolean,
    loading: Boolean,
    finishing: Boolean,
    onRefresh: () -> Unit,
    onLoad: () -> Unit,
    modifier: Modifier = Modifier,
    swipeStyle: SwipeRefreshStyle = SwipeRefreshStyle.Translate,
    swipeEnabled: Boolean = true,
    refreshTriggerRate: Float = 1f,
    maxDragRate: Float = 2.5f,
    indicator: @Composable (state: ClassicSwipeRefreshState) -> Unit = { state ->
        RefreshIndicator(state.isRefreshing) { state.indicatorOffset }
    },
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    key: ((index: Int, item: Any) -> Any)? = null,
    contentType: (index: Int, item: Any) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, item: Any) -> Unit
) {
    // Same empty-list handling as SwipeRefresh: no container, and either the loading tip or
    // EmptyContent.
    if (items.isNullOrEmpty()) {//empty
        if (!finishing) {
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    stringResource(R.string.loading_more_date_tip),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.color_999999),
                    fontSize = 12.toTextSp()
                )
            }
        } else {
            EmptyContent { onRefresh.invoke() }
        }
    } else {
        val scope = rememberCoroutineScope()
        // The connection is remembered per refreshState and scope, so it reads onRefresh through
        // this updated state to always call the latest callback.
        val ref = rememberUpdatedState(onRefresh)
        // Starts at 1 px until onGloballyPositioned measures the indicator box; the trigger and
        // max drag distances then scale with it. A 60 px indicator with the default rates gives a
        // 60 px trigger and a 150 px maximum drag.
        var indicatorHeight by remember { mutableStateOf(1) }
        val triggerDistance = indicatorHeight * refreshTriggerRate
        val refreshState = rememberSwipeClassicRefreshState(refreshing, triggerDistance, indicatorHeight * maxDragRate)
        // settle the indicator once the user is no longer dragging
        LaunchedEffect(refreshState.isSwipeInProgress, refreshState.isRefreshing) {
            if (!refreshState.isSwipeInProgress) {
                if (refreshState.isRefreshing) {
                    refreshState.animateOffsetTo(triggerDistance)
                } else {
                    refreshState.animateOffsetTo(0f)
                }
            }
        }
        // The connection object is kept, but swipeEnabled and triggerDistance are set again on
        // every recomposition, so they follow the parameters and the measured height.
        val connection = remember(refreshState, scope) {
            SwipeRefreshNestedScrollConnection(refreshState, scope) {
                ref.value.invoke()
            }
        }.apply {
            this.swipeEnabled = swipeEnabled
            this@apply.triggerDistance = triggerDistance
        }
        // The caller's modifier is applied both to this outer container and to the LazyColumn
        // below.
        Box(modifier.nestedScroll(connection)) {
            Box(
                Modifier
                    .onGloballyPositioned {
                        // Writing the measured height into state recomposes the function with the
                        // new trigger and drag distances.
                        indicatorHeight = it.size.height
                    }
                    .run {
                        // The clip sits outside the offset. Any part of the indicator moved above
                        // its own layout bounds stays hidden until the pull reaches the full
                        // indicator height.
                        if (refreshState.isIndicatorAboveHeight(indicatorHeight)) clipToBounds()
                        else this
                    }
                    .offset { styleOffsetWithIndicator(swipeStyle, refreshState, indicatorHeight) }
                    .zIndex(styleZIndex(swipeStyle))
            ) {
                // The indicator slot gets the whole state, so a custom indicator can read the
                // offset and the refreshing flag.
                indicator(refreshState)
            }
            // The list moves by indicatorOffset in the Translate and FixedBehind styles and stays
            // in place in the others.
            Box(
                Modifier
                    .offset { styleOffset(swipeStyle, refreshState) }) {
                LazyColumn(
                    modifier = modifier,
                    state = listState,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                ) {
                    itemsIndexed(items, key = key, contentType = contentType) { index, item ->
                        itemContent(index, item)
                        //check whether the ui needs more data
                        if (!loading && !finishing && index == items.size - 1) {
                            LaunchedEffect(items.size) {
                                onLoad()
                            }
                        }
                    }

                    item {
                        /**
                         * footer showing the loading or no-more tip.
                         */
                        MoreIndicator(finishing)
                    }
                }
            }
        }
    }
}

/**
 * A footer with 15 dp of padding above and below. It shows the no-more tip when finishing is true
 * and the loading tip otherwise.
 */
@Composable
fun MoreIndicator(finishing: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 15.dp, top = 15.dp)
    ) {
        Text(
            if (finishing) stringResource(R.string.no_more_date_tip) else stringResource(R.string.loading_more_date_tip),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(id = R.color.color_999999),
            fontSize = 12.toTextSp()
        )
    }
}

/**
 * Draws one image that is pulled into view as position grows. While refreshing, an infinite
 * transition sweeps from 0 to the drawable count and back every 1000 ms; otherwise position
 * supplies the value that picks the frame.
 */
@Composable
fun RefreshIndicator(refreshing: Boolean, position: () -> Float) {
    val indicator = listOf(
        R.drawable.ic_launcher
    )
    val indicatorHeight = SwipeRefreshDefaults.RefreshThreshold
    val loadingHeightPx: Float
    with(LocalDensity.current) {
        loadingHeightPx = indicatorHeight.toPx()
    }
    val infiniteTransition = rememberInfiniteTransition()
    val translationX by infiniteTransition.animateFloat(
        0f,
        indicator.size.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
    )
    // The value is reduced modulo the list size and truncated, so any non-negative float maps to a
    // valid index. With a single drawable, the index is always 0.
    val randomIndex = if (refreshing) translationX else position()
    Image(
        painter = painterResource(id = indicator[(randomIndex % indicator.size).toInt()]),
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .padding(bottom = 20.dp)
            .graphicsLayer {
                // Raises the image by half of the pull plus its own height. For an 80 px threshold
                // and a 40 px pull, the image moves up 60 px.
                this.translationY = (-position() - loadingHeightPx) * 0.5f
            }
            .size(indicatorHeight, indicatorHeight),
        contentDescription = null,
    )
}

/**
 * Translate and FixedBehind move the content down by the pull offset. Every other style, including
 * FixedFront and FixedContent, leaves the content at the top.
 */
private fun styleOffset(style: SwipeRefreshStyle, state: ClassicSwipeRefreshState): IntOffset {
    return when (style) {
        SwipeRefreshStyle.Translate -> IntOffset(0, state.indicatorOffset.toInt())
        SwipeRefreshStyle.FixedBehind -> IntOffset(0, state.indicatorOffset.toInt())
        else -> IntOffset(0, 0)
    }
}

/**
 * For Translate and the other non-fixed styles, the indicator starts one height above the top and
 * slides down with the pull. With a 60 px height and a 30 px offset, y is -30; it is fully shown
 * once the offset reaches 60. FixedBehind and FixedFront keep it at the top.
 */
private fun styleOffsetWithIndicator(
    style: SwipeRefreshStyle,
    state: ClassicSwipeRefreshState,
    indicatorHeight: Int
): IntOffset {
    return when (style) {
        SwipeRefreshStyle.Translate -> IntOffset(0, state.indicatorOffset.toInt() - indicatorHeight)
        SwipeRefreshStyle.FixedBehind, SwipeRefreshStyle.FixedFront -> IntOffset(0, 0)
        else -> IntOffset(0, state.indicatorOffset.toInt() - indicatorHeight)
    }
}

/**
 * FixedFront and FixedContent draw the indicator over the list at z 1; all other styles draw it
 * underneath at z 0.
 */
private fun styleZIndex(style: SwipeRefreshStyle): Float {
    return if (style != SwipeRefreshStyle.FixedFront && style != SwipeRefreshStyle.FixedContent) 0f else 1f
}

/**
 * True until the pull offset reaches the measured indicator height; it decides whether the
 * indicator box is clipped.
 */
private fun ClassicSwipeRefreshState.isIndicatorAboveHeight(indicatorHeight: Int): Boolean {
    return indicatorOffset < indicatorHeight
}

/**
 * require throws IllegalArgumentException for a threshold of zero or less. Dp values become pixels
 * at the current density, and the state is created once per coroutine scope.
 */
@Composable
fun rememberSwipeRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = SwipeRefreshDefaults.RefreshThreshold,
    refreshingOffset: Dp = SwipeRefreshDefaults.RefreshingOffset,
): SwipeRefreshState {
    require(refreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }

    val scope = rememberCoroutineScope()
    val onRefreshState = rememberUpdatedState(onRefresh)
    val thresholdPx: Float
    val refreshingOffsetPx: Float
    with(LocalDensity.current) {
        thresholdPx = refreshThreshold.toPx()
        refreshingOffsetPx = refreshingOffset.toPx()
    }

    val state = remember(scope) {
        SwipeRefreshState(scope, onRefreshState, refreshingOffsetPx, thresholdPx)
    }

    // Runs after every successful composition, pushing the current refreshing flag and pixel
    // values into the kept state. This follows parameter and density changes without creating a
    // new state.
    SideEffect {
        state.setRefreshing(refreshing)
        state.setThreshold(thresholdPx)
        state.setRefreshingOffset(refreshingOffsetPx)
    }

    return state
}

/**
 * Wraps Material pullRefresh with the state's onPull and onRelease as handlers. The inspector info
 * reports the state and enabled under the name pullRefresh.
 */
@OptIn(ExperimentalMaterialApi::class)
fun Modifier.swipeRefresh(
    state: SwipeRefreshState,
    enabled: Boolean
): Modifier = inspectable(inspectorInfo = debugInspectorInfo {
    name = "pullRefresh"
    properties["state"] = state
    properties["enabled"] = enabled
}) {
    Modifier.pullRefresh(state::onPull, state::onRelease, enabled)
}
