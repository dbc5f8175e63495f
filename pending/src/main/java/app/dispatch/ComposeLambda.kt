/*
 * Packs many unrelated two-argument function bodies into one class: the numeric id picks a branch
 * of invoke, and that branch casts the two captured values and the two call arguments to the types
 * it needs. Branches include composable bodies that take a composer and a flags integer, tap
 * handlers for companion, end-card and linear ad views, drag, scroll and zoom gesture callbacks,
 * paging hint routing, grid slot sizing, subcomposition measuring, layer drawing and
 * content-capture appear events. Branch 13 builds another instance with id 12 and passes it into
 * subcomposition. The secondary constructors reorder their arguments into id, first and second, so
 * callers must put each value where its branch casts it from; a mismatched id or type fails with a
 * cast exception when invoked.
 */
package app.dispatch

import android.content.res.Resources
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.AppendedSemanticsElement
import changelist.DeactivateCurrentGroup
import checks.Preconditions
import com.moloco.sdk.internal.ButtonStyling
import com.moloco.sdk.internal.ortb.model.ButtonAction
import com.moloco.sdk.internal.ortb.model.ButtonSpec
import com.moloco.sdk.internal.publisher.DisplayUnits
import com.moloco.sdk.internal.publisher.nativead.ui.NativeAdContentLambda
import com.moloco.sdk.internal.services.events.EventService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.LinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRegistry
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTracking
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdViewRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CompanionResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionClick
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.EndCardEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.EndCardEventTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.EndCardViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickPoint
import contentcapture.ContentCaptureManager
import ui.contextmenu.ContextMenuColors
import ui.contextmenu.ContextMenuContent
import contextmenu.ContextMenuUi
import controls.AdScreens
import controls.ControlButtons
import dimension.Dimensions
import draw.DrawModifiers
import effects.DisposeLambda
import geometry.Offset
import gestures.DragDelta
import gestures.DragGestureNode
import gestures.ScrollScope
import graphics.Canvas
import grid.LazyGridSlots
import inputtracking.VelocityTracking
import keyhash.CompositeKeyHashes
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import labels.Labels
import app.compose.util.ComposableLambda
import lambdas.ComposableLambdas
import layer.GraphicsLayer
import layout.HorizontalArrangement
import ui.layout.PaddingValues
import lazygrid.GridCells
import lazylayout.CachedItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.ItemScope
import lazylayout.LazyLayoutItems
import lazylayout.LazyMeasureScope
import measure.MeasurePolicy
import measure.MeasureResult
import measure.SubcomposeMeasureScope
import measure.SubcomposeNodeState
import menus.MenuContentLambda
import node.DrawBlock
import node.NodeCallbacks
import node.NodeCoordinator
import node.Owners
import node.UiNodeSetters
import paging.HintHolder
import app.paging2.LoadType
import paging.ViewportHint
import platform.AndroidComposeView
import platform.SemanticsSnapshot
import pointer.PointerInputChange
import popup.PopupLambdas
import popup.PopupLayout
import popup.PopupSizeLambda
import popup.SimpleStackPolicy
import runtime.ComposeRuntime
import compose.runtime.internal.Composer
import runtime.MutableValueState
import runtime.RuntimeErrors
import runtime.SlotMarkers
import runtime.ValueState
import scroll.ScrollingLogic
import semantics.SemanticsNode
import textstyle.TextStyles
import textstyle.TextTheme
import textunit.TextUnits
import tracking.ClickTracker
import ui.Modifier
import ui.Modifiers
import unit.Constraints
import unit.Density
import unit.DpSize
import app.density.LayoutDirection
import unit.TextUnit
import velocity.VelocityTracker
import viewport.ViewportPoint
import widgets.Containers
import app.zoom.AbsoluteOffset
import app.zoom.AbsoluteZoomFactor
import zoom.TransformSpec
import zoom.ZoomableState
import zoomgestures.PinchZoom
import zoomgestures.TapScope
import zoomgestures.ViewportSpace
import zoomgestures.ZoomEventHandler

// Two-argument lambda whose id selects the body to run; first and second are its captured values.
class ComposeLambda(val id: Int, val first: Any?, val second: Any?) :
    Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit except in these branches: 1 returns the button result, 13 and 16 return a
     * measure result, 14 returns grid slots and 25 returns the zoom transform result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 0 to 28 have their own branches; any other id, negative ones included, falls through
        // to the text-style branch at the end and treats p1 as a composer.
        when(id){
            // Writes both floats into the holder's state and also keeps the first one in the
            // shared FloatRef, so the caller can read it after the callback. Example: called with
            // 3 and 5, firstValue becomes 3.0, secondValue 5.0 and the ref 3.0.
            0 -> {
                val floatValue = (p1 as Number).toFloat()
                val floatValue2 = (p2 as Number).toFloat()
                val state = (first as FloatPairHolder).state
                state.firstValue.setFloatValue(floatValue)
                state.secondValue.setFloatValue(floatValue2)
                (second as Ref.FloatRef).element = floatValue
                return Unit
            }
            // Composable body that draws a control button from the captured ButtonSpec and
            // ButtonAction; the flags argument is ignored, and the replaceable group opened here
            // is closed by the end call just before the result is returned.
            1 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE")val intValue = (p2 as Number).toInt()
                composer.startReplaceableGroup(113929444)
                val adm = first as ButtonSpec
                val f1 = adm.size
                // The button is square, because the spec's size is used for both width and height.
                val m = Dimensions.dpSize(f1, f1)
                val alignment = ButtonStyling.alignment(adm.horizontalAlignment, adm.verticalAlignment)
                val f2 = adm.padding
                // The single padding value is applied to all four sides.
                val pd = PaddingValues(f2, f2, f2, f2)

                val clr = TextUnits.sp(adm.size)
                // This check runs on the sp value before it is halved on the next line.
                TextUnits.checkArithmetic(clr)

                // Keeps the bits selected by the mask and halves the numeric part, so the label
                // text is half the button size: a spec size of 24 gives 12 sp.
                val tcl = TextUnits.pack(clr and 0xff00000000L, TextUnit.valueOf(clr) / 2)
                // The icon is 40 percent of the button on each side, so a 50 by 50 dp button gets
                // a 20 by 20 dp icon.
                val sz = DpSize.times(m, 0.4f)
                val tint = adm.tint
                // Uses the default tint when the spec carries none.
                val scl = ButtonStyling.rememberIcon(sz, if (tint != null) tint.value else ButtonStyling.defaultTint, composer)

                val dv = ControlButtons.button(alignment, pd, adm.background, m, tcl, scl, second as ButtonAction, composer, 0x40)
                composer.end(false)
                return dv
            }
            // Companion tap handler; only the first offset is used, and the second argument is
            // ignored.
            2 -> {
                val k = (p1 as Offset).packedValue
                val l = (p2 as Offset).packedValue

                val fw = DisplayUnits.pxToDp(Offset.x(k).toInt())
                val fh = DisplayUnits.pxToDp(Offset.y(k).toInt())
                val k1 = ClickPoint(fw,fh)

                val j1 = (first as CompanionViewModel)
                // The tap point, converted from pixels to dp, is stored on the view model before
                // anything else, so it is recorded even when a custom callback takes over.
                j1.lastClickPoint = k1

                // A non-null captured callback runs and replaces the default handling; the
                // tracking and link opening below happen only when the callback is null.
                val x = second as Function0<*>?
                x?.invoke()
                val n = if (x!=null) {
                    Unit
                }else{
                    null
                }
                if (n == null){
                    val fw = DisplayUnits.pxToDp(Offset.x(k).toInt())
                    val fh = DisplayUnits.pxToDp(Offset.y(k).toInt())
                    val k1 = ClickPoint(fw,fh)

                    // Without a click-through URL nothing is tracked, opened or emitted.
                    val data = (j1.companion as CompanionResource).clickThroughUrl
                    if(data!=null){
                        val vr = j1.clickTracker as ClickTracker
                        // The order is to track the click first, then open the link, then emit the
                        // companion click event.
                        vr.trackClick(k1)
                        (j1.linkHandler as LinkHandler).open(data)
                        j1.onEvent(CompanionClick.INSTANCE)
                    }
                }
                return Unit
            }
            // Composable wrapper that passes the renderer and modifier on with fixed flags; the
            // integer argument is ignored.
            3 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE") val intValue = (p2 as Number).toInt()
                val mod = second as Modifier
                AdScreens.content(first as AdViewRenderer, mod, composer, 1)
                return Unit
            }
            // End-card tap handler with the same callback rule as id 2, but here pixels are
            // divided by the system display density directly. The coordinate is truncated before
            // the division, so 300.7 px at density 2.0 gives 150 dp.
            4 -> {
                val k = (p1 as Offset).packedValue
                val l = (p2 as Offset).packedValue
                val x = first as Function0<*>?
                x?.invoke()
                val n = if (x!=null) {
                    Unit
                }else{
                    null
                }
                if (n == null){
                    val fw = Offset.x(k).toInt() / Resources.getSystem().displayMetrics.density
                    val fh = Offset.y(k).toInt() / Resources.getSystem().displayMetrics.density
                    val size = ClickPoint(fw,fh)

                    val t = second as EndCardViewModel
                    val mf = t.endCard
                    // Returns early when the end card has no click-through URL, before any
                    // tracking or event.
                    val u = mf.clickThroughUrl?: return Unit

                    val j1 = t.clickTracking
                    // Pending trackers fire only once: after reporting they are set to null, so a
                    // second tap opens the link without tracking again.
                    val trackers = j1.pendingTrackers as List<*>?
                    if (trackers!=null) {
                        val at = (j1.buttonRegistry as ButtonRegistry).buttons()
                        val isrv = j1.eventService as EventService
                        VastTracking.trackClick(j1.vastTracker as VastTracker,trackers,at,isrv,size)
                        j1.pendingTrackers = null
                    }

                    // The link opens synchronously, before the event task is started.
                    t.linkHandler.open(u)

                    val tp = EndCardEvent.ClickThrough
                    val jh = EndCardEventTask(t,tp, null)
                    // The click-through event is delivered by a coroutine on the view model's
                    // scope, so invoke returns without waiting for it.
                    t.scope.launch(block = jh as suspend CoroutineScope.() -> Unit)

                }
                return Unit
            }
            // Linear-view tap handler that follows the same callback rule, density conversion and
            // truncation as id 4, then forwards the point to onClick with true.
            5 -> {
                val k = (p1 as Offset).packedValue
                val l = (p2 as Offset).packedValue
                val x = first as Function0<*>?
                x?.invoke()
                val n = if (x!=null) {
                    Unit
                }else{
                    null
                }
                if (n == null){
                    val fw = Offset.x(k).toInt() / Resources.getSystem().displayMetrics.density
                    val fh = Offset.y(k).toInt() / Resources.getSystem().displayMetrics.density
                    val k1 = ClickPoint(fw,fh)
                    val vr = second as LinearViewModel
                    vr.onClick(true,k1)
                }
                return Unit
            }
            // Composable wrapper that renders the menu content with the captured colors and fixed
            // flags, and ignores the integer argument.
            6->{
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE")val intValue = (p2 as Number).toInt()
                val l = ComposeRuntime.updateChangedFlags(0x1)
                val cont = first as ContextMenuContent
                cont.content(second as ContextMenuColors, composer, l)
                return Unit
            }
            // Composable wrapper that lays the captured content out in a menu column, also with
            // fixed flags.
            7->{
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE")val intValue = (p2 as Number).toInt()
                val l = ComposeRuntime.updateChangedFlags(0x181)
                val cont = second as ComposableLambda
                ContextMenuUi.column(first as ContextMenuColors, cont, composer, l)
                return Unit
            }
            // Built by the first secondary constructor. It runs only when the composer allows it,
            // based on the low bits of the flags. The content function is wrapped in a remembered
            // composable lambda under a fixed key, so the same wrapper is reused across
            // recompositions.
            8->{
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 0x1,intValue and 0x3 != 2)){
                    val cont = second as Lambda<*>
                    val colors = first as ContextMenuColors
                    ContextMenuUi.column(colors,ComposableLambdas.rememberComposableLambda(1156688164, composer, MenuContentLambda(colors,cont as Function1<*, *>)),composer,0x180)
                }else{
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Drag callback: every pointer change reaches the velocity tracker first. The delta is
            // then offered to the node's channel, and when the node has no channel the delta is
            // dropped while velocity is still tracked.
            9->{
                val fc = p1 as PointerInputChange
                val size = (p2 as Offset).packedValue
                VelocityTracking.addPointerInputChange(first as VelocityTracker, fc)
                val icb = (second as DragGestureNode).channel
                if (icb!=null) {
                    icb.trySend(DragDelta(size))
                }
                return Unit
            }
            // Animation-driven scroll. p1 is the absolute target and the ref holds how far the
            // scroll has got, so only the remaining difference is requested and the amount
            // actually consumed is added back. Example: with target 100 and ref 60 it asks for 40;
            // if 25 is consumed, the ref becomes 85 and the next call asks for 15.
            10->{
                val pd = p1 as Number
                val zd = p2 as Number
                val ref = second as Ref.FloatRef
                val m = (first as ScrollScope).scrollBy((pd.toFloat() - ref.element))
                ref.element += m
                return Unit
            }
            // Routes a viewport hint by load type: PREPEND updates the first holder and every
            // other type updates the second. A null hint still overwrites the stored value, but
            // nothing is emitted to the flow.
            11->{
                val par = p1 as HintHolder
                val apr = p2 as HintHolder
                val m = second as ViewportHint?
                val n = first as LoadType
                if (n == LoadType.PREPEND){
                    par.value = m
                    m?.let { par.flow.tryEmit(it) }
                }else{
                    apr.value = m
                    m?.let { apr.flow.tryEmit(it) }
                }
                return Unit
            }
            // Inner body that id 13 creates. When the composer does not skip, it invokes the
            // captured content with the box scope and zero flags.
            12->{
                val composer = p1 as Composer
                val zd = p2 as Number
                if (composer.shouldExecute(zd.toInt() and 0x1,zd.toInt() and 0x3 != 2)){
                    (first as ComposableLambda)(second as BoxWithConstraintsScopeImpl,composer,0x0)
                }else{
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Measures through subcomposition. The scope and constraints are wrapped in a
            // box-with-constraints scope, the content is subcomposed under the Unit slot id
            // through an id 12 instance, and the resulting measurables go to the captured policy
            // with the same constraints.
            13->{
                val cr = p1 as SubcomposeMeasureScope
                val k = (p2 as Constraints).value
                val cl = BoxWithConstraintsScopeImpl(cr, k)
                val ucl = ComposeLambda(12, second as ComposableLambda, cl)
                val pb = cr.subcompose(Unit,ComposableLambda(-1945019079, ucl, true))
                return (first as MeasurePolicy).measure(cr, pb, k)
            }
            // Computes the column slots for a vertical grid. An unbounded maximum width throws.
            // Otherwise GridCells yields the cell sizes, and the arrangement writes one position
            // per cell into sz, which has the same length as the sizes.
            14->{
                val density = p1 as Density
                val constraints = (p2 as Constraints).value
                if (Constraints.maxWidth(constraints) == Int.MAX_VALUE) {
                    Preconditions.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.")
                }
                val au = Constraints.maxWidth(constraints)
                val s = second as HorizontalArrangement
                // The arrangement spacing is converted to whole pixels before the cell sizes are
                // computed.
                val spacing = density.roundToPx(s.spacing())
                val scx = ((first as GridCells).calculateCrossAxisCellSizes(density,au,spacing) as List<Int>).toIntArray()
                val sz = IntArray(scx.size)
                // Positions are always computed left to right, whatever the layout direction.
                s.arrange(density,au,scx, LayoutDirection.Ltr, sz)
                return LazyGridSlots(scx,sz)
            }
            // Composes one lazy-layout item. The cached index is kept only when it is in range and
            // the key at that index still matches; otherwise the index is looked up by key.
            // Example: a key cached at 5 in a list that now has 4 items is looked up; found at 2,
            // the index becomes 2; not found, the lookup gives -1, the cache is left as it was and
            // no item is composed.
            15->{
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 0x1,intValue and 0x3 != 2)){
                    val factory = first as ItemContentFactory
                    val gcc = factory.itemProvider.invoke() as ItemProvider
                    val ni = second as CachedItemContent
                    var y = ni.index
                    val key = ni.key
                    if (y >= gcc.getItemCount() || gcc.getKey(y) != key) {
                        y = gcc.getIndex(key)
                        if (y!=-1){
                            ni.index = y
                        }
                    }
                    if (y!=-1) {
                        // Each outcome uses its own group key, so switching between composing and
                        // not composing the item replaces the group instead of reusing it.
                        composer.startReplaceGroup(-660404355)
                        LazyLayoutItems.skippableItem(gcc,factory.saveableStateHolder,y,ni.key,composer,0x0)
                        composer.end(false)
                    }else{
                        composer.startReplaceGroup(-660169871)
                        composer.end(false)
                    }
                    // The dispose callback is rebuilt only when the cached item instance changes
                    // or nothing is remembered yet. It is then registered as a disposable effect
                    // with the item key as its key.
                    val ysb = composer.changedInstance(ni)
                    var sa = composer.rememberedValue()
                    if (ysb || sa === SlotMarkers.empty) {
                        sa = DisposeLambda(ni, 0x1b)
                        composer.updateRememberedValue(sa)
                    }
                    ComposeRuntime.disposableEffect(key, sa as Function1<*, *>, composer)
                }else{
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Wraps the subcompose scope together with the item content factory and calls the
            // captured measure function; its result must be a MeasureResult or the cast fails.
            16->{
                val cp = p1 as SubcomposeMeasureScope
                val constr = (p2 as Constraints).value
                val zl = LazyMeasureScope(first as ItemContentFactory, cp)
                return (second as Function2<Any?, Any?, Any?>).invoke(zl,Constraints(constr)) as MeasureResult
            }
            // Invokes the captured item content with the item scope and zero flags, unless the
            // composer skips.
            17 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 0x1, intValue and 0x3 != 2)) {
                    (first as ComposableLambda)(second as ItemScope,composer, 0x0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Composes content that can be deactivated. The active flag opens a reusable group
            // keyed by that flag. Active content is invoked. Inactive content, when not inserting,
            // either skips its group if the flag is unchanged or records a deactivate operation.
            // While inserting, inactive content composes nothing.
            18 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 0x1, intValue and 0x3 != 2)) {
                    val jl = first as SubcomposeNodeState

                    val bai = (jl.activeState as MutableValueState).value as Boolean
                    composer.startReusableGroup(bai)
                    val oi = composer.changed(bai)
                    if (bai) {
                        (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    }else{
                        // Inactive content is deactivated up to the end of its group.
                        if (composer.groupNodeCount != 0) {
                            // Deactivation requires that this group has emitted no nodes yet;
                            // otherwise a runtime error is raised.
                            RuntimeErrors.composeImmediateRuntimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        if (!composer.inserting) {
                            if (!oi) {
                                composer.skipReaderToGroupEnd()
                            } else {
                                // The group's start and end are read before skipping, so that the
                                // invalidations inside that range can be removed.
                                val spl = composer.reader
                                val sz = spl.currentGroup
                                val iz = spl.currentEnd
                                val si = composer.changeListWriter
                                // The writer is moved to the current location before the
                                // deactivate operation is pushed.
                                si.realizeOperationLocation(false)
                                si.changeList.operations.push(DeactivateCurrentGroup.INSTANCE)
                                RuntimeErrors.removeInvalidations(composer.invalidations, sz, iz)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Reuse mode is switched off, and its group marker is reset to -1, once the
                    // reader's parent is the group where reuse started.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)

                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Composable label with the captured two strings and an empty format-argument array.
            19 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 0x1, intValue and 0x3 != 2)) {
                    val args = arrayOfNulls<Any>(0)
                    Labels.label(first as String, second as String,composer,*args)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same remaining-distance scroll as id 10, but it goes through the ScrollingLogic's
            // scroll scope.
            20 -> {
                val pd = p1 as Number
                val zd = p2 as Number

                val d = second as Ref.FloatRef

                val diff = pd.toFloat() - d.element
                val fl = (first as ScrollingLogic).scrollScope.scrollBy(diff)
                d.element += fl
                return Unit
            }
            // Layer draw callback. It draws only for attached nodes: the canvas and parent layer
            // are stored on the coordinator, and the draw block runs under the owner's snapshot
            // observer with the commit callback for layer changes. Detached nodes only mark the
            // draw as skipped.
            21->{
                val canvas = p1 as Canvas
                val parentLayer = p2 as GraphicsLayer
                val coordinator = first as NodeCoordinator
                if(coordinator.layoutNode.isAttached()){
                    coordinator.drawBlockCanvas = canvas
                    coordinator.drawBlockParentLayer = parentLayer

                    val sob = (Owners.requireOwner(coordinator.layoutNode) as AndroidComposeView).snapshotObserver
                    var rd = NodeCoordinator.graphicsLayerScope
                    val bl = NodeCallbacks.onCommitAffectingLayer
                    with(sob){
                        observeReads(coordinator, bl, second as DrawBlock)
                    }
                    // Resets the skipped flag after each successful draw.
                    coordinator.lastLayerDrawingWasSkipped = false
                }else{
                    coordinator.lastLayerDrawingWasSkipped = true
                }
                return Unit

            }
            // Composable wrapper that provides the Android composition locals for the captured
            // view around the captured content, with fixed flags.
            22 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE") val intValue = (p2 as Number).toInt()
                val l = ComposeRuntime.updateChangedFlags(0x1)
                val cp = first as AndroidComposeView
                val clr = second as ComposableLambda
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(cp, clr, composer,l)
                return Unit
            }
            // Content-capture callback. It sends an appear event only for nodes whose id is not
            // among the snapshot's child ids, and then signals the bounds channel; nodes already
            // listed produce nothing.
            23 -> {
                val data = (p1 as Number).toInt()
                val tplt = p2 as SemanticsNode
                val sc = first as SemanticsSnapshot
                val ss = sc.childIds.contains(tplt.id)
                if (!ss) {
                    val za = second as ContentCaptureManager
                    za.sendAppearEvent(data,tplt)
                    za.boundsUpdateChannel.trySend(Unit)
                }
                return Unit
            }
            // Builds the popup's layout node by hand. The modifier chain holds the popup
            // semantics, a size-change callback remembered per PopupLayout instance, and an alpha.
            24 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 0x1, intValue and 0x3 != 2)) {
                    val element = AppendedSemanticsElement(PopupLambdas.popupSemantics, false)
                    val rs = first as PopupLayout
                    val ly = composer.changedInstance(rs)
                    var br = composer.rememberedValue()
                    if(ly||br === SlotMarkers.empty) {
                        br = PopupSizeLambda(rs,1)
                        composer.updateRememberedValue(br)
                    }
                    // The popup stays transparent until its position can be calculated.
                    val fx = if (!rs.canCalculatePosition) 0.0f else 1.0f
                    val smt = DrawModifiers.alpha(OnRemeasuredModifierKt.onSizeChanged(element, br as Function1<*, *>), fx)
                    val content = (second as ValueState).value as Function2<Any?, Any?, Any?>
                    val policy = SimpleStackPolicy.INSTANCE
                    val hash = composer.compositeKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = Modifiers.materializeModifier(composer, smt)
                    val factory = UiNodeSetters.constructor
                    // The reusable node started here is closed by the end call with true after the
                    // content runs.
                    composer.startReusableNode()
                    // A new node is created only while inserting; during recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeProperty(UiNodeSetters.setMeasurePolicy, composer, policy)
                    ComposeRuntime.setNodeProperty(UiNodeSetters.setCompositionLocals, composer, locals)
                    val setHash = UiNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        CompositeKeyHashes.update(hash, composer, hash, setHash)
                    }
                    ComposeRuntime.setNodeProperty(UiNodeSetters.setModifier, composer, materialized)
                    // The popup content is read from the captured state and composed inside the
                    // node with zero flags.
                    content.invoke(composer,0x0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards the offset, zoom factor and captured transform spec to ZoomableState and
            // returns its result.
            25->{
                val ofst = p1 as AbsoluteOffset
                val dt = p2 as AbsoluteZoomFactor
                val gwb = first as ZoomableState
                return gwb.transformTo(ofst, dt, second as TransformSpec)
            }
            // Tap callback that converts the viewport point into content coordinates and passes
            // the result, wrapped as an Offset, to the captured function.
            26 -> {
                val scope = p1 as TapScope
                val ct = p2 as ViewportPoint
                val m = first as ZoomableState
                val sc = ViewportSpace.INSTANCE
                val ns_w = m.coordinates.toContentOffset(ct, sc)
                (second as Function1<Any?, Any?>).invoke(Offset(ns_w))
                return Unit
            }
            // Turns a scroll-like delta into a pinch zoom around the anchor position, using the
            // factor 1 + v × 0.004 clamped to 0.1..2.0. Example: v=100 gives 1.4, v=-300 gives
            // -0.2 and is raised to 0.1, and v=500 gives 3.0 and is capped at 2.0. The change is
            // consumed after the handler runs.
            27->{
                val change = p1 as PointerInputChange
                val v = (p2 as Number).toFloat()
                val anchor = second as PointerInputChange
                val s = (v * 4.0E-3f + 1.0f).coerceIn(0.1f, 2.0f)
                (first as ZoomEventHandler).invoke(PinchZoom(anchor.position, s))
                change.consume()
                return Unit
            }
            // Composable wrapper that places the captured content in a container with the captured
            // modifier and fixed flags.
            28-> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE") val intValue = (p2 as Number).toInt()
                val lyt = ComposeRuntime.updateChangedFlags(0x31)
                Containers.container(first as Modifier,second as ComposableLambda,composer,lyt)
                return Unit
            }
            else -> {
                // Fallback for every id without its own branch. It provides the theme's text style
                // to the captured content, which is wrapped in a remembered composable lambda.
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(intValue and 0x1, intValue and 0x3 != 2)) {
                    val bsy = first as TextTheme
                    val ok = bsy.textStyle
                    val cont = second as ComposableLambda
                    TextStyles.provide(ok,
                        ComposableLambdas.rememberComposableLambda(181426554, composer, NativeAdContentLambda(cont, 4)),
                        composer, 0x30)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Builds an id 8 instance; the function must also be a Lambda, or the cast fails.
     */
    constructor(colors: ContextMenuColors, function: Function1<*, *>) : this(8, colors, function as Lambda<*>)

    /**
     * Takes the id as the third argument; the Int in the second position is ignored.
     */
    constructor(first: Any?, ignored: Int, id: Int, second: Any?) : this(id, first, second)

    /**
     * Swaps the order so the scroll scope becomes first and the ref second, which fits id 10; id
     * 20 casts first as ScrollingLogic instead.
     */
    constructor(ref: Ref.FloatRef, scrollScope: ScrollScope, id: Int) : this(id, scrollScope, ref)

}
