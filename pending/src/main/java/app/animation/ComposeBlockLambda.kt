/*
 * Runs one body per invoke, chosen by caseIndex; each body casts the three untyped arguments to
 * the types it expects and reads the captured value. The layout bodies, 0 and 9, measure a child
 * and return a layout result whose placement is handed to another lambda object. The composition
 * bodies open a replaceable group, cache objects in composer slots through rememberedValue and
 * updateRememberedValue, and close the group before returning. Body 10 wraps the size state it
 * remembers in a body 9 instance, so those two cases work as a pair. Body 11 is a plain selection
 * callback that uses no composer.
 */
package app.animation

import animationcore.AnimateValues
import animationcore.SpringAnimationSpec
import editing.EditorValue
import font.FontResolver
import app.async.FontResolverImpl
import font.FontWeightValue
import functions.ComposeFunction0
import functions.ComposeFunction3
import layoutmodifiers.FloatingBadgeType
import layoutmodifiers.LayoutCallback
import layoutmodifiers.LayoutHolder
import layoutmodifiers.PaddingSource
import ui.layout.PullRefreshScope
import layoutmodifiers.Source
import layoutmodifiers.ValueHolder
import material.TextComposables
import mathutil.IntRanges
import app.compose.ui.DensityScope
import measure.MeasurableNode
import app.ui.view.CompositionLocals
import platform.StateUpdateLambda
import pointer.MeasureCallbackHolder
import pointer.PointerChange
import ranges.RangeUtils
import render.BackgroundRenderer
import compose.runtime.internal.ComposeState
import runtime.ComposerConstants
import runtime.MutableValueState
import runtime.SlotComposer
import selection.SelectionLambda
import selection.SelectionStateHolder
import selection.TextFieldSelection
import tabs.TabBounds
import tabs.TabIndicatorDefaults
import tabs.TabOffsetLambda
import text.ranges.TextStyleParams
import textfield.DragObserverHolder
import textfield.SelectionHandleState
import textfield.TextFieldSizeState
import textfield.TextSizing
import app.ui.textfield.TextFieldNode
import textstyle.TextStyles
import app.modifier.AlignmentCompanion
import ui.ComposedModifiers
import app.modifier.ModifierCompanion
import units.DpValue
import app.compose.ui.LayoutConstraints
import units.LayoutDirectionValue
import units.ScreenDensity
import units.SizeValue
import widgets.MeasureCallback
import widgets.ScrollHolder

/**
 * Three-argument composable and layout lambdas sharing one class: [caseIndex] selects the body,
 * [captured] is the value that body closes over.
 */
class ComposeBlockLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int
) : ComposeFunction3 {
    /**
     * A mismatched argument or captured type throws ClassCastException at the cast. Each remember
     * block compares the slot by identity against ComposerConstants.empty, which stands for a slot
     * that has not been written yet.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = ComposerConstants.empty
        return when (caseIndex) {
            0 -> {
                val scope = p1 as DensityScope
                // The child is measured with the incoming constraints unchanged, and this layout
                // takes exactly the child's measured width and height; CompositeLambda places it
                // with the captured ranking.
                val placed = (p2 as MeasurableNode).measure((p3 as LayoutConstraints).value)
                val w = placed.width
                val h = placed.height
                val result = captured as AttendanceRanking
                scope.layout(w, h, emptyMap<Any?, Any?>(), CompositeLambda(0, placed, result))
            }
            1 -> {
                val composer = p2 as SlotComposer
                // The group is opened and closed at once, so the group structure stays the same on
                // every call; the captured spec is returned without being remembered.
                composer.startReplaceableGroup(438406499)
                composer.endGroup(false)
                captured as SpringAnimationSpec
            }
            2 -> {
                val composer = p2 as SlotComposer
                val flags = (p3 as Number).toInt()
                // Skipping needs the composer's permission and flags masked by 0x51 equal to 16.
                // Flags 0x10 pass; 0x11 or 0x50 keep 0x11 or 0x50 and run the text body.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null captured string is shown as empty text.
                    val text = captured as String?
                    TextComposables.text(
                        text ?: "", null,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a0_2.b, 0L, FontWeightValue.emphasized,
                        null, 0L, null, 0L, 2, false, 1, null, null, composer, 196992, 3120, 55258
                    )
                }
                Unit
            }
            3 -> {
                // Forwards the position of the second pointer change to the captured observer.
                val change = p2 as PointerChange
                (captured as DragObserverHolder).observer.onDrag(change.position)
                Unit
            }
            4 -> {
                val composer = p2 as SlotComposer
                composer.startReplaceableGroup(788931215)
                val source = captured as Source
                // The ValueHolder is rebuilt only when the source differs from last composition or
                // the slot is unwritten, so an unchanged source returns the same holder.
                val changed = composer.changed(source)
                var holder = composer.rememberedValue()
                if (changed || holder === empty) {
                    holder = ValueHolder(source)
                    composer.updateRememberedValue(holder)
                }
                val value = holder as ValueHolder
                // endGroup must run on every path after startReplaceableGroup, or later slot reads
                // would land in the wrong group.
                composer.endGroup(false)
                value
            }
            5 -> {
                val composer = p2 as SlotComposer
                composer.startReplaceableGroup(114694318)
                val source = captured as PaddingSource
                // Follows the same remember pattern as body 4, keyed on the PaddingSource.
                val changed = composer.changed(source)
                var holder = composer.rememberedValue()
                if (changed || holder === empty) {
                    holder = FloatingBadgeType(source)
                    composer.updateRememberedValue(holder)
                }
                val value = holder as FloatingBadgeType
                composer.endGroup(false)
                value
            }
            6 -> {
                val composer = p2 as SlotComposer
                composer.startReplaceableGroup(-1415685722)
                val source = captured as LayoutHolder
                // Follows the same remember pattern, keyed on the LayoutHolder.
                val changed = composer.changed(source)
                var holder = composer.rememberedValue()
                if (changed || holder === empty) {
                    holder = LayoutCallback(source)
                    composer.updateRememberedValue(holder)
                }
                val value = holder as LayoutCallback
                composer.endGroup(false)
                value
            }
            7 -> {
                val composer = p2 as SlotComposer
                composer.startReplaceableGroup(374375707)
                // Unlike bodies 4 to 6, the holder is created once and is not keyed on the
                // callback. The callback is written into it on every call, so a new
                // MeasureCallback takes effect without replacing the holder.
                var measurer = composer.rememberedValue()
                if (measurer === empty) {
                    measurer = MeasureCallbackHolder()
                    composer.updateRememberedValue(measurer)
                }
                (measurer as MeasureCallbackHolder).onMeasure = captured as MeasureCallback
                // Any previous cache is detached from its owner before the reference is dropped,
                // so each call starts with no cache.
                measurer.cache?.owner = null
                measurer.cache = null
                composer.endGroup(false)
                measurer
            }
            8 -> {
                val receiver = p1 as PullRefreshScope
                val composer = p2 as SlotComposer
                var flags = (p3 as Number).toInt()
                // When the bits under 0xe are unset, they are derived from whether the receiver
                // changed: 4 if it changed, 2 if not. For example, flags 0 with an unchanged
                // receiver become 2.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (composer.changed(receiver)) 4 else 2
                }
                // Flags 2 masked by 0x5b give 2, not 18, so the body runs. Flags 0x12 give 18 and
                // skip when the composer allows it.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val holder = captured as ScrollHolder
                    BackgroundRenderer.renderBackground(receiver, holder, holder.state.background, composer, flags and 0xe)
                }
                Unit
            }
            9 -> {
                // Measures with the remembered minimum size clamped into the incoming constraints.
                val scope = p1 as DensityScope
                val measurable = p2 as MeasurableNode
                val max = (p3 as LayoutConstraints).value
                // minSize packs the width in its high 32 bits and the height in its low 32 bits.
                // For example, width 120 and height 40 against widths 0..100 and heights 48..200
                // become 100 and 48.
                val minSize = (captured as TextFieldSizeState).minSize
                val p = measurable.measure(
                    LayoutConstraints.copy(
                        max,
                        IntRanges.clamp((minSize shr 32).toInt(), LayoutConstraints.minWidth(max), LayoutConstraints.maxWidth(max)),
                        0,
                        IntRanges.clamp((minSize and 0xFFFFFFFFL).toInt(), LayoutConstraints.minHeight(max), LayoutConstraints.maxHeight(max)),
                        0,
                        10
                    )
                )
                scope.layout(p.width, p.height, emptyMap<Any?, Any?>(), ComposeBlockLambdaInner(p, 11))
            }
            10 -> {
                // Remembers the minimum text size for the captured style and applies it through a layout modifier.
                val composer = p2 as SlotComposer
                composer.startReplaceableGroup(1582736677)
                val density = composer.consume(CompositionLocals.localDensity) as ScreenDensity
                val fontRequest = composer.consume(CompositionLocals.localFontResolver) as FontResolver
                val direction = composer.consume(CompositionLocals.localLayoutDirection) as LayoutDirectionValue
                val style = captured as TextStyleParams
                // The rememberedValue calls below read consecutive slots in a fixed order:
                // resolved style, typeface state, size state, layout lambda. Reordering or
                // inserting a remember step would hand each step another step's cached value.
                val changed1 = composer.changed(style) or composer.changed(direction)
                var styleValue = composer.rememberedValue()
                // The style is re-resolved only when the captured style or the layout direction
                // changed.
                if (changed1 || styleValue === empty) {
                    styleValue = TextStyles.resolveDefaults(style, direction)
                    composer.updateRememberedValue(styleValue)
                }
                val resolved = styleValue as TextStyleParams
                val changed2 = composer.changed(fontRequest) or composer.changed(resolved)
                var holderEntry = composer.rememberedValue()
                // The typeface is resolved again when the resolver or the resolved style changed.
                // A missing weight becomes normal, a missing font style is passed as 0 and a
                // missing synthesis as 65535.
                if (changed2 || holderEntry === empty) {
                    val span = resolved.span
                    val fontFamily = span.fontFamily
                    val fontWeight = span.fontWeight
                    val weight = fontWeight ?: FontWeightValue.normal
                    val fontStyle = span.fontStyle
                    val fontStyleHash = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = span.fontSynthesis
                    val fontSynthesisHash = if (fontSynthesis != null) fontSynthesis.value else 65535
                    // The local font resolver must be a FontResolverImpl; any other implementation
                    // throws here.
                    holderEntry = (fontRequest as FontResolverImpl).resolve(fontFamily, weight, fontStyleHash, fontSynthesisHash)
                    composer.updateRememberedValue(holderEntry)
                }
                val typefaceState = holderEntry as ComposeState
                var holderEntry2 = composer.rememberedValue()
                // The size state is created once and is not keyed on any input; the comparison
                // below keeps it current.
                if (holderEntry2 === empty) {
                    val value = typefaceState.value
                    val created = TextFieldSizeState()
                    holderEntry2 = created
                    created.layoutDirection = direction
                    created.density = density
                    created.fontResolver = fontRequest
                    created.style = style
                    created.typeface = value
                    created.minSize = TextSizing.computeMinSize(style, density, fontRequest)
                    composer.updateRememberedValue(holderEntry2)
                }
                val sizeState = holderEntry2 as TextFieldSizeState
                val value2 = typefaceState.value
                // Every composition compares the five inputs with what the size state last stored,
                // comparing direction by identity and the others by equals. Any difference
                // rewrites all five fields and recomputes minSize; otherwise minSize is left as it
                // is.
                if (direction !== sizeState.layoutDirection || density != sizeState.density || fontRequest != sizeState.fontResolver ||
                    resolved != sizeState.style || value2 != sizeState.typeface
                ) {
                    sizeState.layoutDirection = direction
                    sizeState.density = density
                    sizeState.fontResolver = fontRequest
                    sizeState.style = resolved
                    sizeState.typeface = value2
                    sizeState.minSize = TextSizing.computeMinSize(resolved, density, fontRequest)
                }
                val modifierCompanion = ModifierCompanion.instance
                val changed3 = composer.changedInstance(sizeState)
                var holderEntry3 = composer.rememberedValue()
                // sizeState keeps the same instance, so the body 9 lambda is built once. That
                // lambda reads minSize from the shared state when it measures, so the updates
                // above reach layout without a new lambda.
                if (changed3 || holderEntry3 === empty) {
                    holderEntry3 = ComposeBlockLambda(sizeState, 9)
                    composer.updateRememberedValue(holderEntry3)
                }
                val layoutModifier = androidx.compose.ui.layout.a_2.b(modifierCompanion, holderEntry3 as ComposeFunction3)
                composer.endGroup(false)
                layoutModifier
            }
            11 -> {
                // Applies a new selection range; returns whether the selection was changed.
                var start = (p1 as Number).toInt()
                var end = (p2 as Number).toInt()
                val handles = p3 as Boolean
                val node = captured as TextFieldNode
                // Without handles, both offsets are mapped through offsetMapping.toOriginal before
                // any check; with handles, they are used as given.
                if (!handles) {
                    start = node.offsetMapping.toOriginal(start)
                }
                if (!handles) {
                    end = node.offsetMapping.toOriginal(end)
                }
                // A disabled node returns false after the mapping and leaves the selection UI
                // untouched.
                if (!node.enabled) {
                    false
                } else {
                    val currentSelection = node.value.selection
                    // The current selection holds the start in its high 32 bits and the end in its
                    // low 32 bits. A request equal to it, for example 3 and 7 against a packed
                    // 3..7, returns false with no side effects.
                    if (start == (currentSelection shr 32).toInt() && end == (currentSelection and 0xFFFFFFFFL).toInt()) {
                        false
                    } else {
                        val bufLen = node.value.content.text.length
                        // Both ends must lie within 0 and the text length, inclusive. With 8
                        // characters, 0..8 passes and 2..9 takes the reset path below.
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= bufLen) {
                            // Handle-driven or collapsed selections hide the toolbar and clear the
                            // handles; any other range enters selection mode.
                            if (handles || start == end) {
                                val manager = node.selectionManager
                                manager.updateFloatingToolbar(false)
                                manager.setHandleState(SelectionHandleState.None)
                            } else {
                                node.selectionManager.enterSelectionMode(true)
                            }
                            // The new value keeps the current content and replaces only the
                            // selection.
                            node.state.onValueChange.invoke(EditorValue(node.value.content, RangeUtils.packRange(start, end), null))
                            true
                        } else {
                            // An out-of-range request still hides the toolbar and clears the
                            // handles before returning false.
                            val manager = node.selectionManager
                            manager.updateFloatingToolbar(false)
                            manager.setHandleState(SelectionHandleState.None)
                            false
                        }
                    }
                }
            }
            12 -> {
                val receiver = p1 as ui.UiModifier
                val composer = p2 as SlotComposer
                composer.startReplaceableGroup(-1914520728)
                val localOwner = composer.consume(CompositionLocals.localDensity) as ScreenDensity
                // A size state starting at SizeValue(0L) is created once and shared by both
                // lambdas below, so the pointer handler and the size handler see the same value.
                var size = composer.rememberedValue()
                if (size === empty) {
                    size = androidx.compose.runtime.d_2.j(SizeValue(0L))
                    composer.updateRememberedValue(size)
                }
                val tapSelectionProvider = size as MutableValueState
                val force = captured as SelectionStateHolder
                val m = composer.changedInstance(force)
                var size2 = composer.rememberedValue()
                // The pointer lambda is rebuilt when the captured holder instance changes; the
                // size lambda is rebuilt only when the density changes.
                if (m || size2 === empty) {
                    size2 = StateUpdateLambda(9, force, tapSelectionProvider)
                    composer.updateRememberedValue(size2)
                }
                val onPointerEvent = size2 as ComposeFunction0
                val local1 = composer.changed(localOwner)
                var size3 = composer.rememberedValue()
                if (local1 || size3 === empty) {
                    size3 = SelectionLambda(localOwner, tapSelectionProvider, 1)
                    composer.updateRememberedValue(size3)
                }
                val onSizeChanged = size3 as Function1<*, *>
                val layoutModifier = ComposedModifiers.composed(receiver, PairCapturingLambda(8, onPointerEvent, onSizeChanged))
                composer.endGroup(false)
                layoutModifier
            }
            13 -> {
                val receiver = p1 as ui.UiModifier
                val composer = p2 as SlotComposer
                // Works like body 12 but is keyed on a TextFieldSelection and builds
                // StateUpdateLambda case 10 and SelectionLambda case 3.
                composer.startReplaceableGroup(1980580247)
                val localOwner = composer.consume(CompositionLocals.localDensity) as ScreenDensity
                var size = composer.rememberedValue()
                if (size === empty) {
                    size = androidx.compose.runtime.d_2.j(SizeValue(0L))
                    composer.updateRememberedValue(size)
                }
                val tapSelectionProvider = size as MutableValueState
                val force = captured as TextFieldSelection
                val m = composer.changedInstance(force)
                var size2 = composer.rememberedValue()
                if (m || size2 === empty) {
                    size2 = StateUpdateLambda(10, force, tapSelectionProvider)
                    composer.updateRememberedValue(size2)
                }
                val onPointerEvent = size2 as ComposeFunction0
                val local1 = composer.changed(localOwner)
                var size3 = composer.rememberedValue()
                if (local1 || size3 === empty) {
                    size3 = SelectionLambda(localOwner, tapSelectionProvider, 3)
                    composer.updateRememberedValue(size3)
                }
                val onSizeChanged = size3 as Function1<*, *>
                val layoutModifier = ComposedModifiers.composed(receiver, PairCapturingLambda(8, onPointerEvent, onSizeChanged))
                composer.endGroup(false)
                layoutModifier
            }
            else -> {
                // Indicator modifier: animated width and horizontal offset of the captured tab bounds.
                val modifier = p1 as ui.UiModifier
                val composer = p2 as SlotComposer
                // This branch handles every caseIndex above 13 and every negative one.
                composer.startReplaceableGroup(-1541271084)
                val tab = captured as TabBounds
                val width = tab.width
                val spec = TabIndicatorDefaults.animationSpec
                // Width and left edge animate separately with the same spec, following the
                // captured tab's bounds.
                val widthState = AnimateValues.animateDp(width, spec, null, composer, 0, 12)
                val offsetState = AnimateValues.animateDp(tab.left, spec, null, composer, 0, 12)
                val aligned = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), AlignmentCompanion.bottomStart, false
                )
                // The offset lambda captures the state object itself, so it is rebuilt only when
                // that state instance changes.
                val changed = composer.changed(offsetState)
                var offsetBlock = composer.rememberedValue()
                if (changed || offsetBlock === empty) {
                    offsetBlock = TabOffsetLambda(1, offsetState)
                    composer.updateRememberedValue(offsetBlock)
                }
                // widthState.value is read here during composition, so the width goes in as a
                // plain value while the offset goes through the lambda.
                val result = androidx.compose.foundation.layout.d_2.r(
                    androidx.compose.foundation.layout.a_2.i(aligned, offsetBlock as Function1<*, *>),
                    (widthState.value as DpValue).value
                )
                composer.endGroup(false)
                result
            }
        }
    }
}
