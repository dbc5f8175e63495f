/*
 * Builds composable content for two unrelated screens from one Lambda class. Each constructor
 * fixes variant and fills the shared fields, some of which hold a different type per variant.
 * Invoke switches on variant and casts those fields back to the types that constructor stored. A
 * field given the wrong type only fails when invoke runs. Variant 0 computes a header height from
 * density and scroll offset. Variant 1 adds optional grid rows followed by one grid item per
 * artist.
 */
package app.ui.compose2

import androidx.compose.material3.f4_2
import androidx.compose.material3.h0_2
import androidx.compose.ui.platform.e1_2
import app.artist.ArtistGridItems
import app.artist.ArtistListItemLambda
import app.artist.TeldeVexState
import app.checkout.ui.CollapsingHeaderBar
import collect.Artist
import app.compose.ItemKey
import app.compose.screens.GridScope
import app.compose.screens.GridScopeImpl
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.ui.behavior.HeaderScrollBehavior
import app.ui.compose6.HashCodes
import app.ui.compose6.InsetsSpec
import app.ui.compose7.SwitchLambda
import app.ui.grid.GridEventHandler
import app.unit.ScreenDensity
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.composableLambda

/**
 * Shared lambda body: variant 0 draws the collapsing header bar,
 * variant 1 fills the search artist grid.
 */
@Suppress("UNCHECKED_CAST")
class SearchScaffoldContent : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Only the two constructors set this, to 0 or 1. Invoke sends every value other than 0 to the
     * grid branch.
     */
    val variant: Int
    /**
     * In variant 1 this is the optional header row content, added only when non-null.
     */
    val titleContent: Function2<UiComposer, Int, Unit>?
    val extraContent: Function2<UiComposer, Int, Unit>?
    val actionsOrItems: Any?
    val insetsOrQuery: Any?
    val colorsOrSelection: Any?
    val enabled: Boolean
    /**
     * Holds a HeaderScrollBehavior in variant 0 and a GridEventHandler in variant 1.
     */
    val behaviorOrHandler: Any?
    val changed: Int
    /**
     * Holds the f4_2 scroll state in variant 0 and the item callback in variant 1.
     */
    val scrollBehaviorOrCallback: Any?

    constructor(
        titleContent: Function2<UiComposer, Int, Unit>?,
        extraContent: Function2<UiComposer, Int, Unit>?,
        actions: Function2<UiComposer, Int, Unit>?,
        insets: InsetsSpec?,
        colors: HeaderBarStyle?,
        enabled: Boolean,
        behavior: HeaderScrollBehavior?,
        changed: Int,
        scrollBehavior: f4_2?
    ) : super(2) {
        variant = 0
        this.titleContent = titleContent
        this.extraContent = extraContent
        actionsOrItems = actions
        insetsOrQuery = insets
        colorsOrSelection = colors
        this.enabled = enabled
        behaviorOrHandler = behavior
        this.changed = changed
        scrollBehaviorOrCallback = scrollBehavior
    }

    constructor(
        enabled: Boolean,
        titleContent: Function2<UiComposer, Int, Unit>?,
        items: Artist?,
        extraContent: Function2<UiComposer, Int, Unit>?,
        changed: Int,
        query: String?,
        selection: TeldeVexState?,
        handler: GridEventHandler?,
        callback: Function1<Any?, Any?>?
    ) : super(2) {
        variant = 1
        this.enabled = enabled
        this.titleContent = titleContent
        actionsOrItems = items
        this.extraContent = extraContent
        this.changed = changed
        insetsOrQuery = query
        colorsOrSelection = selection
        behaviorOrHandler = handler
        scrollBehaviorOrCallback = callback
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val composer = p1 as UiComposer
                // The mask keeps bits 0, 1 and 3. Only a value of exactly 2 allows skipping, so p2
                // = 2 may skip and p2 = 3 never does.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skippingComposer = composer as UiComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipGroup()
                        return
                    }
                }
                val densityLocal = e1_2.e
                val composerImpl = composer as UiComposerImpl
                val density = composerImpl.currentValueOf(densityLocal)
                val scrollBehavior = scrollBehaviorOrCallback as f4_2?
                val headerHeightPx = (density as ScreenDensity).dpToPx(LayoutConstants.HEADER_HEIGHT)
                // With no scroll behavior the height offset is 0, so the bar keeps its full
                // HEADER_HEIGHT.
                val barState = if (scrollBehavior != null) (scrollBehavior as h0_2).a else null
                val heightOffset = if (barState != null) barState.b() else 0f
                // The height is summed in pixels and converted back to dp. For example, 192 px
                // plus an offset of -64 gives 128 px.
                val offsetPx = headerHeightPx + heightOffset
                val headerHeight = (composerImpl.currentValueOf(densityLocal) as ScreenDensity).pxToDp(offsetPx)
                // Shifting by 3 moves each parameter's flag group up one slot to match
                // CollapsingHeaderBar's argument order. For example, changed bit 8 becomes bit 11,
                // which the 0x1c00 mask keeps. The two highest groups and the lowest group pass
                // unshifted.
                val shiftedChanged = changed shl 3
                CollapsingHeaderBar(
                    titleContent, null, headerHeight, extraContent,
                    actionsOrItems as Function2<UiComposer, Int, Unit>?,
                    insetsOrQuery as InsetsSpec?,
                    colorsOrSelection as HeaderBarStyle?,
                    enabled,
                    behaviorOrHandler as HeaderScrollBehavior?,
                    composer,
                    (changed and 0xe) or (shiftedChanged and 0x1c00) or (0xe000 and shiftedChanged) or
                        (0x70000 and shiftedChanged) or (shiftedChanged and 0x380000) or
                        (0x1c00000 and changed) or (changed and 0xe000000),
                    2
                )
                return
            }

            else -> {
                val scope = p1 as GridScope
                // In this branch the second argument is an index, used with 12 and 13 to key the
                // two optional rows.
                val index = (p2 as Number).toInt()
                // The leading list row appears only when enabled is true and renders extraContent.
                if (enabled) {
                    HashCodes.item(
                        scope, ItemKey(index, 12),
                        composableLambda(2058309250, ArtistListItemLambda(extraContent, changed, 0), true)
                    )
                }
                val header = titleContent
                if (header != null) {
                    HashCodes.item(
                        scope, ItemKey(index, 13),
                        composableLambda(-1643740437, ArtistListItemLambda(header, changed, 1), true)
                    )
                }
                // The cast fails if the items passed to the grid constructor were null.
                val items = actionsOrItems as Artist
                val itemCount = items.count()
                val gridContent = composableLambda(
                    -1562763594,
                    ArtistGridItems(
                        items, insetsOrQuery as String?, colorsOrSelection as TeldeVexState?,
                        changed, behaviorOrHandler as GridEventHandler?,
                        scrollBehaviorOrCallback as Function1<Any?, Any?>?
                    ),
                    true
                )
                val span = SwitchLambda.Empty
                (scope as GridScopeImpl).items(itemCount, null, null, span, gridContent)
                return
            }
        }
    }
}
