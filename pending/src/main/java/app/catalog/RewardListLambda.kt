/*
 * One function type does two jobs, chosen by mode. Mode 0 is the placement block that
 * RewardRowMeasurePolicy passes to layout. Modes 1 and 2 are content builders run on a
 * LazyListScope. Each constructor fills the shared generic fields with different types, and invoke
 * casts the receiver and those fields back by mode. So the mode must agree with the constructor
 * that built the instance.
 */
package app.catalog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.community3.CommunityItemContent2
import app.compose.util.ComposableLambda
import app.community.moderation.InviteListComposables
import app.community.ui.IndexedListFunction
import app.model4.NavRouteLambda
import rewarditem.RewardItemLambda
import app.user.ProfileUtils

/**
 * Mode 0 places the rows measured by [RewardRowMeasurePolicy];
 * modes 1 and 2 fill a LazyColumn with the given items.
 */
class RewardListLambda private constructor(
    private val mode: Int,
    private val items: List<Any?>,
    private val secondary: Any?,
    private val value: Any,
    private val scope: Any?,
) : (Any) -> Unit {

    /**
     * Placement constructor with the mode fixed at 0. value holds the parent constraints and scope
     * holds the MeasureScope, which converts dp to pixels while placing.
     */
    constructor(
        items: List<Placeable>,
        secondary: List<Placeable>,
        constraints: Constraints,
        scope: MeasureScope,
    ) : this(0, items, secondary, constraints, scope)

    /**
     * List constructor. The caller picks the mode: 1 casts secondary and scope to Function2, and
     * any other value takes the mode-2 path with Function1 casts. value is a Long passed on to the
     * item content.
     */
    constructor(
        items: List<Any?>,
        value: Long,
        secondary: Function<*>,
        scope: Function<*>,
        mode: Int,
    ) : this(mode, items, secondary, value, scope)

    override fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                val layoutScope = receiver as Placeable.PlacementScope

                // When the loop ends this holds the height of the last first-group placeable, not
                // the tallest one. If the group is empty it stays 0.
                var lastHeight = 0
                val firstRow = items as List<Placeable>
                // Every first-group placeable goes at the origin, so they are drawn on top of each
                // other.
                firstRow.forEach { placeable ->
                    lastHeight = placeable.height
                    with(layoutScope) { placeable.place(0, 0) }
                }

                // Second row is right-aligned with a 16dp inset and lifted by a third of the last height.
                val secondRow = secondary as List<Placeable>
                secondRow.forEach { placeable ->
                    with(layoutScope) {
                        // For example, with maxWidth 360px, 16dp equal to 32px and a placeable
                        // 40px wide, x is 288. A lastHeight of 31 gives y = -10, because integer
                        // division rounds toward zero.
                        placeable.place(
                            (value as Constraints).maxWidth -
                                with(scope as MeasureScope) { 16.dp.roundToPx() } -
                                placeable.width,
                            -(lastHeight / 3),
                        )
                    }
                }
            }
            1 -> {
                val scopeI = receiver as LazyListScope
                val workerArgsI = items

                // Mode 1 always emits this leading item first, whether or not the list is empty.
                val loadingItem = CommunityItemContent2(value as Long, 4)
                ProfileUtils.callWithDefaults(
                    scopeI,
                    null,
                    null,
                    ComposableLambda(1602953538, loadingItem, true),
                    3
                )

                // An empty list adds the shared empty item after the leading item. Otherwise one
                // item is added per list entry.
                if (workerArgsI.isEmpty()) {
                    ProfileUtils.callWithDefaults(scopeI, null, null, InviteListComposables.emptyItem, 3)
                } else {
                    val size = workerArgsI.size
                    // NavRouteLambda gets the whole list and both Function2 callbacks to build
                    // each entry's content.
                    val navRoute = NavRouteLambda(
                        workerArgsI,
                        secondary as Function2<*, *, *>,
                        scope as Function2<*, *, *>,
                        5
                    )
                    val composableItem = ComposableLambda(1701503989, navRoute, true)
                    ProfileUtils.addItem(
                        scopeI,
                        size,
                        null,
                        null,
                        composableItem,
                        6
                    )
                }
            }
            else -> {
                val scopeI = receiver as LazyListScope
                val workerArgsI = items
                val constraintsI = value as Long

                // Unlike mode 1, mode 2 shows its CommunityItemContent2 item only when the list is
                // empty. A list with entries gets no leading item.
                if (workerArgsI.isEmpty()) {
                    val loadingItem = CommunityItemContent2(constraintsI, 5)
                    ProfileUtils.callWithDefaults(
                        scopeI,
                        null,
                        null,
                        ComposableLambda(117162670, loadingItem, true),
                        3
                    )
                } else {
                    val size = workerArgsI.size
                    // Only mode 2 passes this IndexedListFunction, built from the list, in the
                    // third argument of addItem. Mode 1 passes null there.
                    val idFetcher = IndexedListFunction(workerArgsI, 12)
                    // RewardItemLambda gets the list, the Long value and both Function1 callbacks
                    // to draw each entry.
                    val renderer = RewardItemLambda(
                        workerArgsI,
                        constraintsI,
                        secondary as Function1<*, *>,
                        scope as Function1<*, *>
                    )
                    ProfileUtils.addItem(
                        scopeI,
                        size,
                        idFetcher,
                        null,
                        ComposableLambda(310355932, renderer, true),
                        4
                    )
                }
            }
        }
    }
}
