/*
 * Holds the scroll position, latest layout info and scrolling machinery of a lazy list, and
 * exposes them to Compose as a ScrollableState. Scroll requests, raw deltas and the in-progress
 * flag are delegated to an inner ScrollableState, and scroll first waits on layoutAwaiter.
 * scrollToItem goes through scroll, so it waits too. Layout info and the can-scroll flags live in
 * snapshot state, so composables that read them are updated when they change.
 */
package app.ui.compose7

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/** Scroll state of a lazy list: scroll position, layout info and scrolling. */
class LazyScrollState(initialFirstVisibleItemIndex: Int, initialFirstVisibleItemScrollOffset: Int) : ScrollableState {

    var scrollToBeConsumed = 0f

    var currentPrefetch: y.e0_2? = null

    var wasScrollingForward = false

    var remeasurement: Remeasurement? = null

    /**
     * Starts at the given index and offset. firstVisibleItemIndex and firstVisibleItemScrollOffset
     * read from it.
     */
    val scrollPosition = DefaultDataHolder(
        initialFirstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset,
        0
    )

    val animateScrollScope = AnimateScrollScope(this)

    /**
     * layoutInfo returns EmptyLayoutInfo until this state is replaced.
     */
    val layoutInfoState: MutableState<DefaultLazyListLayoutInfo> = mutableStateOf(EmptyLayoutInfo)

    val interactionSource = MutableInteractionSource()

    var density: Density = Density(1f, 1f)

    val scrollableState = ScrollableState(p.w_2(this, 11))

    val remeasureNeeded = true

    var lastScrolledIndex = -1

    val remeasurementModifier = RemeasurementModifier(this, 0)

    val layoutAwaiter = y.b_2()

    val itemBoundsInfo = ItemBoundsInfo(0)

    val pinnedItems = i.q_2(3)

    var constraints = Constraints()

    val pinnedItemList = y.d0_2()

    val canScrollForwardState: MutableState<Boolean> = mutableStateOf(false)

    val canScrollBackwardState: MutableState<Boolean> = mutableStateOf(false)

    val prefetchState = y.g0_2()

    /**
     * Both can-scroll properties report whatever was last stored in their MutableState, and
     * snapshot readers observe them.
     */
    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    /**
     * The index of the first item that is visible
     */
    val firstVisibleItemIndex: Int
        get() = scrollPosition.index

    /**
     * The scroll offset of the first visible item.
     */
    val firstVisibleItemScrollOffset: Int
        get() {
            val position = scrollPosition
            val offsetState = position.scrollOffsetState
            // Both branches read the same int, so the offset does not depend on mode.
            return when (position.mode) {
                0 -> offsetState.intValue
                else -> offsetState.intValue
            }
        }

    val layoutInfo: DefaultLazyListLayoutInfo
        get() = layoutInfoState.value

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        // Scrolling starts only after the first layout has happened.
        layoutAwaiter.e()
        scrollableState.scroll(scrollPriority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    suspend fun animateScrollToItem(index: Int) {
        val targetDistance = y.h_2.a
        val scope = animateScrollScope
        // The animation is built with the target index and an offset of 0 within the item.
        p.k0_2.B(scope.state, y.g_2(index, 0, scope, null))
    }

    suspend fun scrollToItem(index: Int) {
        scroll(MutatePriority.Default, ScrollToItemBlock(this, index, 0, null))
    }

    companion object {
        /**
         * Saved as a list and rebuilt by StateLambdas.restore when the saved state is restored.
         */
        val Saver: Saver<LazyScrollState, *> = listSaver(p.n_2.A, StateLambdas.restore)
    }
}
