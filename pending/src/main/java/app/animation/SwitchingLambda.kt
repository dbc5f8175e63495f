/*
 * Runs one of several unrelated three-argument callbacks, chosen by the id fixed at construction,
 * and casts the captured values and arguments to what that branch needs. The secondary
 * constructors set ids 3, 4 and 0, and every id outside 0 to 7 runs the magnifier branch. The
 * branches cover a lookahead-aware measure step that places through ConstraintsLambda, composable
 * helpers for an indication element, a badge and a context menu, a drag-start handler, typeface
 * span setting and pager snap-bound selection. Captured values of the wrong type for an id make
 * the casts throw.
 */
package app.animation

import android.graphics.Typeface
import android.support.v4.media.session.PrivacyBadge
import android.text.Spannable
import androidx.compose.runtime.derivedStateOf
import app.channelfactory.EventChannels
import app.collect.AnimatableValue
import app.collect.JoinType
import app.collect.StateReaderLambda
import app.density.ConstraintsValue
import app.density.LayoutDirection
import app.font.FontResolver
import app.font.FontWeightSpec
import app.font.ImmutableTypefaceResult
import app.gestures.DragEventLoop
import app.gestures.DragNode
import app.gestures.DragStartEvent
import app.gestures.Orientation
import app.geometry.OffsetValue
import app.indication.IndicationElement
import app.indication.IndicationSource
import app.interaction.InteractionTracker
import app.launch.CoroutineLaunch
import app.compose.ui.DensityScope
import app.layout.LayoutMeasurable
import app.modifier.Modifier2
import app.pager.PagerStateHolder
import app.pager.PagerThresholds
import app.paragraph.ParagraphTextHolder
import app.paragraph.TextLayoutIntrinsics
import app.pointer.PointerChange
import app.precondition.Preconditions
import app.runtime.ComposeRecorder
import app.runtime.ComposeSupport
import app.runtime.ComposerDefaults
import app.runtime.MutableValueState
import app.runtime.ValueState
import app.selection.MagnifierAnimationEffect
import app.selection.MagnifierDefaults
import app.snap.FlingThresholds
import app.snapping.PagerSnapping
import app.spans.TypefaceSpanCompat
import app.text.SpanStyleSpec
import app.tracking.VelocityTracking
import ui.contextmenu.ContextMenuColors
import ui.contextmenu.ContextMenuContent
import app.ui.contextmenu.ContextMenuItems
import app.velocity.VelocityRecorder
import com.fyber.TypefaceTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PrivacyBadgeOptions
import kotlin.jvm.internal.Lambda

class SwitchingLambda(val id: Int, val capturedA: Any?, val capturedB: Any?) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Each secondary constructor fixes the id and stores its arguments in reversed order: the
     * second parameter becomes capturedA and the first becomes capturedB, which matches the casts
     * in the matching branch.
     */
    constructor(consSpread: SwitchLambda, replacedNamesTypes: Function0<*>) : this(3, replacedNamesTypes, consSpread)

    constructor(activeTextColor: ContextMenuColors, orientationConsumer: Function1<*, *>) : this(4, orientationConsumer, activeTextColor)

    constructor(layoutSize: Function1<*, *>, contactsCount: JoinType) : this(0, layoutSize, contactsCount)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (id) {
            // Measure step: measures the child with the given constraints and reports its size.
            // During lookahead, if the predicate in capturedA rejects the current value of
            // capturedB's state, it reports a 0 by 0 size, yet the child is still placed.
            0 -> {
                val avoidKeyboard = first as DensityScope
                val layoutConstraints = (second as LayoutMeasurable).measure((third as ConstraintsValue).value)
                // Width in the high 32 bits, height in the low 32 bits.
                val packedSize: Long
                if (avoidKeyboard.isLookingAhead()) {
                    val value = ((capturedB as JoinType).currentState as MutableValueState).getValue()
                    if (!((capturedA as (Any?) -> Any?).invoke(value) as Boolean)) {
                        packedSize = 0L
                    } else {
                        // Example: a 120 by 40 result packs to (120 shl 32) or 40, which unpacks
                        // below back to width 120 and height 40.
                        packedSize = (layoutConstraints.width.toLong() shl 32) or (layoutConstraints.height.toLong() and 0xffffffffL)
                    }
                } else {
                    packedSize = (layoutConstraints.width.toLong() shl 32) or (layoutConstraints.height.toLong() and 0xffffffffL)
                }
                val width = (packedSize shr 32).toInt()
                val height = (0xffffffffL and packedSize).toInt()
                val placement = ConstraintsLambda(layoutConstraints, 0)
                avoidKeyboard.layout(width, height, emptyMap(), placement)
            }
            // Remembers an IndicationElement for the indication instance that capturedA builds
            // from the interaction tracker. A new element is created only when that instance
            // changes or nothing is remembered yet. startGroup and endGroup must stay paired.
            1 -> {
                val composer = second as ComposeRecorder
                composer.startGroup(-353972293)
                val indication = (capturedA as IndicationSource).rememberInstance(capturedB as InteractionTracker, composer)
                val changed = composer.changed(indication)
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerDefaults.empty) {
                    remembered = IndicationElement(indication)
                    composer.updateRememberedValue(remembered)
                }
                val element = remembered as IndicationElement
                composer.endGroup(false)
                element
            }
            2 -> {
                val trackableModifier = first as Modifier2
                val composer = second as ComposeRecorder
                val changedFlags = (third as Number).toInt()
                // If bits 1 to 3 don't yet say whether the modifier changed, the composer is asked
                // and 4 (changed) or 2 (unchanged) is or-ed in. The body is skipped only when the
                // flags masked with 0x5b equal 18 and the composer is skipping.
                if (((if ((changedFlags and 0xe) == 0) changedFlags or (if (composer.changed(trackableModifier)) 4 else 2) else changedFlags) and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The badge gets capturedA's modifier followed by the modifier passed in, so
                    // the caller's modifier is chained after the captured one.
                    PrivacyBadge.show(
                        (capturedA as Modifier2).then(trackableModifier),
                        "https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html",
                        capturedB as PrivacyBadgeOptions,
                        composer,
                        0
                    )
                }
                Unit
            }
            3 -> {
                val colors = first as ContextMenuColors
                val composer = second as ComposeRecorder
                var changedFlags = (third as Number).toInt()
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(colors)) 4 else 2)
                }
                // capturedB computes the label anew on each execution. A blank label raises an
                // illegal-argument failure before the item is emitted.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    val label = (capturedB as SwitchLambda).invoke(composer, 0) as String
                    if (label.isBlank()) {
                        Preconditions.throwIllegalArgument("Label must not be blank")
                    }
                    // Moves bits 1 to 3 of the flags up to bits 7 to 9 and drops all other bits.
                    // Example: 4 becomes 256 and 2 becomes 128.
                    val itemFlags = changedFlags shl 6 and 0x380
                    ContextMenuItems.item(label, colors, capturedA as Function0<*>, composer, itemFlags)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = second as ComposeRecorder
                val changedFlags = (third as Number).toInt()
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // A single ContextMenuContent is remembered for this slot and reused across
                    // recompositions.
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerDefaults.empty) {
                        remembered = ContextMenuContent()
                        composer.updateRememberedValue(remembered)
                    }
                    val menuContent = remembered as ContextMenuContent
                    // The builder in capturedA adds items again on every execution, so clearing
                    // first keeps items from piling up across recompositions.
                    menuContent.items.clear()
                    (capturedA as (Any?) -> Any?).invoke(menuContent)
                    menuContent.render(capturedB as ContextMenuColors, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Drag-start handler: it acts only when the node's canDrag accepts the change, and
                // otherwise it does nothing.
                val change = first as PointerChange
                val triggerChange = second as PointerChange
                val postSlopOffset = (third as OffsetValue).packed
                val node = capturedA as DragNode
                if ((node.canDrag as (Any?) -> Any?).invoke(change) as Boolean) {
                    // The listening flag stops a second event-loop coroutine from being launched
                    // while the node is marked as listening. The channel is created lazily, the
                    // first time it is needed.
                    if (!node.listening) {
                        if (node.channel == null) {
                            node.channel = EventChannels.create(Int.MAX_VALUE, 6, null)
                        }
                        node.listening = true
                        CoroutineLaunch.launch(node.coroutineScope(), null, null, DragEventLoop(node, null), 3)
                    }
                    VelocityTracking.addChange(capturedB as VelocityRecorder, change)
                    // Example: a trigger position of (50, 80) with a post-slop offset of (8, 0)
                    // sends a start at (42, 80). If trySend fails, the event is not delivered and
                    // nothing retries it.
                    val startOffset = OffsetValue.minus(triggerChange.position, postSlopOffset)
                    val channel = node.channel
                    if (channel != null) {
                        channel.trySend(DragStartEvent(startOffset))
                    }
                }
                Unit
            }
            6 -> {
                val spanStyle = first as SpanStyleSpec
                val start = (second as Number).toInt()
                val end = (third as Number).toInt()
                // Resolves a typeface for the span style and sets it over start to end of the
                // Spannable in capturedA. A missing weight becomes the normal weight, a missing
                // style becomes 0 and a missing synthesis becomes 65535.
                val fontFamily = spanStyle.fontFamily
                val requestedWeight = spanStyle.fontWeight
                val fontWeight = if (requestedWeight == null) FontWeightSpec.normal else requestedWeight
                val fontStyle = spanStyle.fontStyle
                val style = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis = spanStyle.fontSynthesis
                val synthesis = if (fontSynthesis != null) fontSynthesis.value else 65535
                val intrinsics = (capturedB as ParagraphTextHolder).intrinsics as TextLayoutIntrinsics
                val result = (intrinsics.fontResolver as FontResolver).resolve(fontFamily, fontWeight, style, synthesis)
                val typeface: Typeface
                // A result that is not an ImmutableTypefaceResult is wrapped in a TypefaceTracker
                // that is chained to the previous tracker and stored on the intrinsics, so each
                // such result stays reachable from there. The typeface is then read from that
                // tracker.
                if (result !is ImmutableTypefaceResult) {
                    val previous = intrinsics.typefaceTracker
                    val tracker = TypefaceTracker(result, previous)
                    intrinsics.typefaceTracker = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                val span = TypefaceSpanCompat(typeface, 1)
                (capturedA as Spannable).setSpan(span, start, end, 33)
                Unit
            }
            7 -> {
                // Picks a snap bound for the pager. A fast positive fling returns upperBound and a
                // fast negative one keeps lowerBound; slower motion is decided from the page
                // fraction, the page offset and the bounds.
                val velocity = (first as Number).toFloat()
                var lowerBound = (second as Number).toFloat()
                val upperBound = (third as Number).toFloat()
                val pagerState = capturedA as PagerStateHolder
                var forward = PagerSnapping.isForward(pagerState, velocity)
                val orientation = pagerState.layoutInfo().orientation
                val vertical = Orientation.Vertical
                var direction = 0
                // Only horizontal pagers with a direction other than left-to-right flip forward;
                // vertical pagers keep the isForward result.
                if (orientation != vertical) {
                    val ltr = LayoutDirection.Ltr
                    // Horizontal right-to-left layouts invert the direction.
                    if ((capturedB as LayoutDirection) != ltr) {
                        if (!forward) {
                            forward = true
                        } else {
                            forward = false
                        }
                    }
                }
                val pageSize = pagerState.layoutInfo().pageSize
                val pageOffset: Float
                // A page size of 0 gives an offset of 0 rather than dividing by zero.
                if (pageSize == 0) {
                    pageOffset = 0.0f
                } else {
                    pageOffset = PagerSnapping.currentOffset(pagerState) / pageSize
                }
                // fraction keeps only the part after whole pages, because toInt truncates toward
                // zero. Example: 2.7 gives 0.7 and -1.3 gives -0.3.
                val fraction = pageOffset - pageOffset.toInt()
                val density = pagerState.density
                // A velocity at or above the minimum fling velocity, converted to pixels, sets
                // direction 1 when positive and 2 when negative. A slower velocity leaves
                // direction at 0.
                if (!(Math.abs(velocity) < density.toPx(FlingThresholds.minVelocity))) {
                    if (velocity > 0.0f) {
                        direction = 1
                    } else {
                        direction = 2
                    }
                }
                if (direction == 0) {
                    // Slow case, where a true condition picks upperBound. Past half a page,
                    // forward decides. Otherwise, an offset at or beyond the smaller of the snap
                    // distance and half the spacing, divided by the spacing, takes upperBound when
                    // not forward. Failing both, the bound smaller in magnitude wins, and a tie
                    // goes to upperBound. Example: fraction 0.7 with forward true returns
                    // upperBound.
                    if (if (Math.abs(fraction) > 0.5f) forward
                        else if (Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.density.toPx(PagerThresholds.snapDistance), pagerState.pageSpacingSize() / 2.0f) / pagerState.pageSpacingSize())) !forward
                        else !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    lowerBound = upperBound
                }
                lowerBound
            }
            else -> {
                // Magnifier branch: remembers a derived state over capturedA, an animatable
                // started at that state's current offset and an effect that animates it toward the
                // target. It then passes a reader of the animated value to capturedB, which builds
                // the returned modifier.
                val composer = second as ComposeRecorder
                composer.startGroup(759876635)
                // Remembered values are read back in slot order, so these four rememberedValue
                // calls must keep the same order on every composition.
                var rememberedTarget = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (rememberedTarget === empty) {
                    rememberedTarget = derivedStateOf(capturedA as () -> Any?)
                    composer.updateRememberedValue(rememberedTarget)
                }
                val targetState = rememberedTarget as ValueState
                var rememberedAnimatable = composer.rememberedValue()
                if (rememberedAnimatable === empty) {
                    val initial = (targetState.getValue() as OffsetValue).packed
                    val initialOffset = OffsetValue(initial)
                    val converter = MagnifierDefaults.offsetConverter
                    val threshold = MagnifierDefaults.visibilityThreshold
                    val thresholdOffset = OffsetValue(threshold)
                    rememberedAnimatable = AnimatableValue(initialOffset, converter, thresholdOffset, 8)
                    composer.updateRememberedValue(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as AnimatableValue
                val changedAnimatable = composer.changedInstance(animatable)
                var rememberedEffect = composer.rememberedValue()
                // The effect is rebuilt only when the animatable instance changes or no effect is
                // remembered yet.
                if (changedAnimatable || rememberedEffect === empty) {
                    rememberedEffect = MagnifierAnimationEffect(targetState, animatable, null)
                    composer.updateRememberedValue(rememberedEffect)
                }
                ComposeSupport.launchedEffect(rememberedEffect as Function2<*, *, *>, composer, Unit)
                val animationState = animatable.state
                val changedState = composer.changed(animationState)
                var rememberedReader = composer.rememberedValue()
                // The reader lambda is rebuilt whenever the animatable's state object changes, so
                // capturedB reads from the current state object.
                if (changedState || rememberedReader === empty) {
                    rememberedReader = StateReaderLambda(2, animationState)
                    composer.updateRememberedValue(rememberedReader)
                }
                val reader = rememberedReader as Function0<*>
                val result = (capturedB as (Any?) -> Any?).invoke(reader) as Modifier2
                composer.endGroup(false)
                result
            }
        }
    }
}
