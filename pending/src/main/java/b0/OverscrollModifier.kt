/*
 * Builds a composed Modifier2 in one of two modes, chosen by index, which each constructor fixes.
 * Mode 0 remembers an interaction source and reads the local ViewConfigHolder. It then passes
 * these, together with enabled, reverseDrawing, the ScrollState and the callback, to
 * DataBindingUtils.selectable. Mode 1 remembers a drop-oldest buffered flow, a SwipeFlingBehavior
 * keyed on the orientation and that flow, and an animatable alpha. It then chains a nested-scroll
 * modifier with a cached fading-scrollbar draw modifier. Each mode opens and closes composer
 * groups in a fixed sequence, so slot reads must keep the same order and count on every
 * composition.
 */
package b0

import androidx.compose.ui.platform.e1_2
import app.ui.FlowFactory
import dd.ComposerEmpty
import app.ui.theme.ColorTokens
import app.textformat.FadingScrollDefaults
import app.textformat.ScrollbarCollector
import app.textformat.ScrollbarDrawWithCache
import app.textformat.ScrollbarDrawer
import app.textformat.SwipeFlingBehavior
import h2.DensityScope
import h2.LayoutDirectionHolder
import app.ui4.Effects
import app.sets.Composer
import app.sets.ComposerImpl
import nj.BufferOverflow
import nu.DataBindingUtils
import oj.ChatSession
import app.compose.ComposeHelpers
import app.lambda.StateRequest
import app.ui.compose5.MediaType
import app.ui.compose5.ViewConfigHolder
import app.ui.lambda2.FlingBehaviorSpec
import t1.ScrollState
import u.ScrollSource
import v0.EmptyModifier
import v0.Modifier2
import zb.ComposerEmptyMarker

/**
 * Composed modifier with two modes: index 0 builds a selectable modifier,
 * index 1 builds the fading scrollbar drawing modifier.
 */
class OverscrollModifier : (Modifier2, Composer, Int) -> Modifier2 {
    /**
     * 0 selects the selectable mode and 1 the scrollbar mode; invoke uses it both to pick the
     * branch and to decide how the untyped fields are cast.
     */
    val index: Int
    /**
     * Holds the ScrollState in mode 0 and FlingBehaviorSpec.Vertical in mode 1; casting it to the
     * other mode's type would throw.
     */
    val flingAxis: Any
    val enabled: Boolean
    val reverseDrawing: Boolean
    val onDraw: Function<*>

    constructor(
        enabled: Boolean,
        reverseDrawing: Boolean,
        onDraw: ScrollbarDrawer,
    ) {
        index = 1
        flingAxis = FlingBehaviorSpec.Vertical
        this.enabled = enabled
        this.reverseDrawing = reverseDrawing
        this.onDraw = onDraw
    }

    constructor(
        enabled: Boolean,
        reverseDrawing: Boolean,
        scrollState: ScrollState,
        onDraw: () -> Unit,
    ) {
        index = 0
        this.enabled = enabled
        this.reverseDrawing = reverseDrawing
        flingAxis = scrollState
        this.onDraw = onDraw
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        factory: Modifier2,
        composer: Composer,
        key: Int,
    ): Modifier2 {
        val emptyMarker: ComposerEmptyMarker = ComposerEmpty.Marker
        val base = EmptyModifier.Instance
        return when (index) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // The helper receives two group keys and this branch ends two groups, so the
                // endGroup after the selectable call balances the outer group.
                val slot = ComposeHelpers.startGroupAndReadSlot(composerImpl, -2124609672, -492369756)
                // The interaction source is created and stored only on first composition; later
                // compositions reuse the stored one.
                val remembered = if (slot === emptyMarker) ComposeHelpers.storeInteractionSource(composerImpl) else slot
                composerImpl.endGroup(false)
                val scrollSource = remembered as ScrollSource
                val indication = composerImpl.consume(MediaType.Local) as ViewConfigHolder
                val result =
                    DataBindingUtils.selectable(
                        base,
                        enabled,
                        scrollSource,
                        indication,
                        reverseDrawing,
                        flingAxis as ScrollState,
                        onDraw as () -> Unit,
                    )
                composerImpl.endGroup(false)
                result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                var flowSlot = ComposeHelpers.startGroupAndReadSlot(composerImpl, 574008978, -492369756)
                if (flowSlot === emptyMarker) {
                    // Under DROP_OLDEST a full buffer discards its oldest element, so emitters
                    // never suspend.
                    flowSlot = FlowFactory.createBufferedFlow(0, 1, BufferOverflow.DROP_OLDEST, 1)
                    composerImpl.updateValue(flowSlot)
                }
                composerImpl.endGroup(false)
                val session = flowSlot as ChatSession
                val orientation = flingAxis as FlingBehaviorSpec
                composerImpl.startGroup(511388516)
                // The non-short-circuit or makes both changed calls run; each one records its
                // argument in a slot, and skipping one would shift every later slot read.
                val changed = composerImpl.changed(orientation) or composerImpl.changed(session)
                var behaviorSlot = composerImpl.nextSlot()
                if (changed || behaviorSlot === emptyMarker) {
                    behaviorSlot = SwipeFlingBehavior(orientation, session)
                    composerImpl.updateValue(behaviorSlot)
                }
                composerImpl.endGroup(false)
                val flingBehavior = behaviorSlot as SwipeFlingBehavior
                composerImpl.startGroup(-492369756)
                var alphaSlot = composerImpl.nextSlot()
                if (alphaSlot === emptyMarker) {
                    // The starting alpha is 0 when disabled and 1 when enabled, but it is read
                    // only on first composition, so a later change of enabled does not reset the
                    // stored value.
                    alphaSlot = DataBindingUtils.createAnimatable(if (!enabled) 0.0f else 1.0f)
                    composerImpl.updateValue(alphaSlot)
                }
                composerImpl.endGroup(false)
                val alpha = alphaSlot as StateRequest
                // Wrapping the conditional effect in its own group keeps the slot layout after it
                // the same whether or not the effect is emitted.
                composerImpl.startGroup(-197283564)
                if (!enabled) {
                    Effects.keyedEffect(session, alpha, ScrollbarCollector(session, alpha, null), composerImpl)
                }
                composerImpl.endGroup(false)
                val isLtr = composerImpl.consume(e1_2.k) == LayoutDirectionHolder.Ltr
                // In right-to-left horizontal layouts the drawing direction flips.
                val startAtEnd =
                    if (orientation == FlingBehaviorSpec.Horizontal && !isLtr) !reverseDrawing else reverseDrawing
                // Example: a vertical orientation in a right-to-left layout gives startAtEnd =
                // reverseDrawing and endAtStart = false, while any non-vertical orientation gives
                // endAtStart = true.
                val endAtStart = if (orientation == FlingBehaviorSpec.Vertical) isLtr else true
                val densityLocal = e1_2.e
                // Fade lengths are converted to pixels with the current density on each
                // composition, so a density change produces new values.
                val startFade = (composerImpl.consume(densityLocal) as DensityScope).toPx(FadingScrollDefaults.startFade)
                val endFade = (composerImpl.consume(densityLocal) as DensityScope).toPx(FadingScrollDefaults.endFade)
                val color = ColorTokens.fadeColor
                val result =
                    androidx.compose.ui.draw.a_2.e(
                        androidx.compose.ui.input.nestedscroll.a_2.a(base, flingBehavior, null),
                        ScrollbarDrawWithCache(
                            onDraw as ScrollbarDrawer,
                            startAtEnd,
                            endAtStart,
                            startFade,
                            endFade,
                            color,
                            alpha,
                        ),
                    )
                composerImpl.endGroup(false)
                result
            }
        }
    }
}
