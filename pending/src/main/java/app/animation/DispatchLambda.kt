/*
 * Implements one single-argument function object whose invoke picks a branch by the integer kind
 * fixed at construction, then casts both the captured target and the argument to the types that
 * branch expects. One class thus serves many unrelated callbacks: colour conversion, packed offset
 * mapping, future completion, border drawing, click handling, scroll consumption, retry setup,
 * view wrapping, image tiling, listener fan-out and recomposer shutdown. Several branches build
 * further lambdas (PairDispatchLambda, RectDrawLambda, ImageDrawLambda, RoundBorderLambda) and
 * hand them to onDraw. Nothing is shared between calls except state held by the target, and a
 * mismatched kind and target fails with a ClassCastException on the first invoke.
 */
package app.animation

import adapters.ErrorMapping
import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import anim.AnimatedValue
import anim.OklabColor
import cache.CacheScope
import callbacks.ViewCallback
import colorspace.ColorSpace
import colorspace.ColorSpaceSet
import com.moloco.sdk.internal.MolocoLogger
import concurrent.ObservableFuture
import corners.CornerRadii
import dispatch.DispatchTask
import dispatch.Dispatcher
import draw.ImageDrawLambda
import drawing.CanvasScope
import drawing.DrawingScope
import drawing.FillStyle
import drawing.StrokeStyle
import drawops.DrawOps
import drawtransform.ScopeTransform
import events.Notification
import formats.FormatBuilder
import formats.FormatBuilders
import formats.FormatOwner
import foundation.BasicClickableNode
import foundation.BorderCache
import foundation.BorderChecks
import foundation.BorderDrawLambdas
import foundation.BorderNode
import foundation.ClickableNode
import foundation.RoundBorderLambda
import foundation.ScrollPosition
import foundation.ToggleClickableNode
import geometry.OffsetBox
import geometry.RoundedRect
import geometry.SizeMath
import graphics.BitmapConfig
import graphics.BitmapImage
import graphics.ColorValue
import graphics.FloatTarget
import graphics.GenericOutline
import graphics.GraphicsBase
import graphics.PathFactory
import graphics.RectangleOutline
import graphics.RoundedOutline
import graphics.SolidBrush
import graphics.TintFilter
import java.util.concurrent.CancellationException
import jobs.Cancelable
import jobs.CancelableTask
import jobs.Cancellations
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layers.LayerRecorder
import listeners.ListenerEntry
import listeners.ListenerRegistry
import mapping.IntMapping
import nodes.DrawNode
import points.PointPacking
import predicates.ResponseCheck
import requests.RequestConfig
import retry.RetryConfig
import retry.RetryDelayPolicy
import runtime.CompositionScheduler
import runtime.ReadRecorder
import runtime.RecomposerState
import shapes.RoundRects
import sizes.SizeConversions
import state.StateHolder
import state.StateValue
import transforms.IntTransform
import unit.DpMath
import unit.PackedOffset
import unit.PackedSize

/**
 * Single-argument function whose behaviour is selected by [kind]; [target] is the captured value.
 */
public class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Stores only options as the target and fixes kind to 22, so invoke later forwards its list
     * argument together with options to the static a on the renderer holder's type; the
     * rendererHolder instance itself is not kept.
     */
    public constructor(
        rendererHolder: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.d0_2,
        options: com.moloco.sdk.common_adapter_internal.a_2
    ) : this(options, 22)

    /**
     * Because each branch casts p and target to its own types, callers must pass the argument type
     * that matches kind. Kinds 0, 2, 3, 4, 14, 17, 22 and 25 return a computed value, kind 10
     * yields whatever its final onDraw call returns, and the remaining branches return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // The when is an expression, so the value of the chosen branch's last expression becomes
        // the function result.
        val fallthrough = when (kind) {
            0 -> {
                val event = p as OklabColor
                // OKLAB components are clamped before building the colour: lightness and alpha to
                // 0..1, both chroma axes to -0.5..0.5; for example lightness 1.2 becomes 1.0 and
                // axisA -0.7 becomes -0.5.
                val rotationX0to1 = event.lightness.coerceIn(0.0f, 1.0f)
                val rotationY0to1 = event.axisA.coerceIn(-0.5f, 0.5f)
                val rotationZ0to1 = event.axisB.coerceIn(-0.5f, 0.5f)
                val modifierZ0to1 = event.alpha.coerceIn(0.0f, 1.0f)

                val rotated = GraphicsBase.color(rotationX0to1, rotationY0to1, rotationZ0to1, modifierZ0to1, ColorSpaceSet.OKLAB)
                // The OKLAB colour is converted into the colour space captured as target and
                // wrapped as a ColorValue.
                val graphicsLayer = ColorValue.convert(rotated, target as ColorSpace)
                ColorValue(graphicsLayer)
            }
            1 -> {
                // Reads the animated value as any Number, converts it to Float and pushes it into
                // the FloatTarget argument.
                val step = p as FloatTarget
                val normalized = ((target as AnimatedValue).value as Number).toFloat()
                step.update(normalized)
                Unit
            }
            2 -> {
                // Uses the upper 32 bits of the packed size as the input index and puts the mapped
                // result in the upper half of the offset, leaving the lower half zero; a mapped
                // -100 becomes 0xFFFFFF9C00000000 because the left shift drops the sign-extended
                // bits.
                val index = ((p as PackedSize).packedValue shr 32).toInt()
                val mapped = ((target as IntMapping).invoke(index) as Number).toInt()
                PackedOffset((mapped.toLong() shl 32) or (0L and 0xffffffffL))
            }
            3 -> {
                // Uses the lower 32 bits as the index and masks the mapped value into the lower
                // half so a negative result cannot spill into the upper half; a mapped -1 packs to
                // 0x00000000FFFFFFFF.
                val index = ((p as PackedSize).packedValue and 0xffffffffL).toInt()
                val mapped = ((target as IntTransform).invoke(index) as Number).toInt()
                PackedOffset((0L shl 32) or (mapped.toLong() and 0xffffffffL))
            }
            4 -> {
                // Same packing as kind 2: upper half in, mapped value into the upper half of the
                // offset, lower half zero.
                val index = ((p as PackedSize).packedValue shr 32).toInt()
                val mapped = ((target as IntMapping).invoke(index) as Number).toInt()
                PackedOffset((mapped.toLong() shl 32) or (0L and 0xffffffffL))
            }
            5 -> {
                // A null throwable is treated as normal completion, and require then throws
                // IllegalArgumentException unless a reports isDone.
                val failure = p as Throwable?
                val listener = target as androidx.work.l
                if (failure == null) {
                    require(listener.a.isDone)
                } else if (failure is CancellationException) {
                    // Cancellation is passed on with mayInterruptIfRunning set to true.
                    listener.a.cancel(true)
                } else {
                    // One level of wrapping is removed when present, so an exception whose cause
                    // is an IOException sets the IOException itself; a throwable without a cause
                    // is set as is.
                    listener.a.setException(failure.cause ?: failure)
                }
                Unit
            }
            6 -> {
                // Cancels the observable future with mayInterruptIfRunning false, whatever
                // throwable was received.
                val failure = p as Throwable?
                (target as ObservableFuture).cancel(false)
                Unit
            }
            7 -> {
                val builder = p as FormatBuilder
                // Appends the owner's format to the builder passed in.
                FormatBuilders.appendFormat(builder, (target as FormatOwner).format)
                Unit
            }
            8 -> {
                // Records the drawing scope argument into the target layer recorder.
                val captured = p as DrawingScope
                (target as LayerRecorder).record(captured)
                Unit
            }
            9 -> {
                val size = p as Notification
                val holder = target as Dispatcher
                // The notification is not handled on the calling thread; a DispatchTask in mode 0
                // carrying the dispatcher and the notification is queued on the dispatcher's
                // executor.
                holder.executor().execute(DispatchTask(holder, size, 0))
                Unit
            }
            10 -> {
                val measured = p as CacheScope
                val holder = target as BorderNode
                val scale = holder.width

                // A border is drawn only when the width in pixels is not negative and the smaller
                // side of the draw area is positive; otherwise only the content is drawn.
                if (measured.density() * scale >= 0f && SizeMath.minDimension(measured.drawDelegate.size()) > 0f) {
                    // A width equal to 0 dp still yields a one-pixel hairline; otherwise dp are
                    // converted to pixels and rounded up, so 1 dp at density 2.75 gives ceil(2.75)
                    // = 3 px.
                    val baseScale = if (DpMath.equal(holder.width, 0f)) {
                        1.0f
                    } else {
                        Math.ceil((measured.density() * holder.width).toDouble()).toFloat()
                    }

                    val minDimension = SizeMath.minDimension(measured.drawDelegate.size())
                    // The stroke is capped at half the smaller side, rounded up: a 3 px stroke on
                    // a 4 x 20 box becomes min(3, ceil(4 / 2)) = 2 px.
                    val pixelCorrectionScale =
                        Math.min(baseScale, Math.ceil((minDimension / 2f).toDouble()).toFloat())

                    // The radius is half the stroke, stored as float bits in both halves of one
                    // Long, so a 2 px stroke gives (1, 1).
                    val radius = pixelCorrectionScale / 2f
                    val radiusPacked = (radius.toRawBits().toLong() shl 32) or
                            (radius.toRawBits().toLong() and 0xffffffffL)

                    // The inset size shrinks each axis by the full stroke and is packed the same
                    // way as the radius; for 100 x 40 with a 4 px stroke it is 96 x 36.
                    val insetWidth =
                        Float.fromBits((measured.drawDelegate.size() shr 32).toInt()) - pixelCorrectionScale
                    val insetHeight =
                        Float.fromBits((measured.drawDelegate.size() and 0xffffffffL).toInt()) - pixelCorrectionScale
                    val insetsPacked = (insetWidth.toRawBits().toLong() shl 32) or
                            (insetHeight.toRawBits().toLong() and 0xffffffffL)

                    val strokeWidth = pixelCorrectionScale * 2f
                    // True when twice the stroke exceeds the smaller side; with the earlier cap
                    // this happens, for example, on a 5 px side, where the stroke is ceil(2.5) = 3
                    // and 6 > 5.
                    val usesRoundCorners = strokeWidth > SizeMath.minDimension(measured.drawDelegate.size())

                    // The shape builds its outline for the current size and layout direction, with
                    // the cache scope passed as the density.
                    val stateResult = holder.shape.createOutline(
                        measured.drawDelegate.size(),
                        measured.drawDelegate.layoutDirection,
                        measured
                    )
                    // For a generic path outline the branch above fills the shape through
                    // PairDispatchLambda kind 9; otherwise the border is rendered into an
                    // offscreen mask.
                    if (stateResult is GenericOutline) {
                        val brush = holder.brush
                        if (usesRoundCorners) {
                            measured.onDraw(PairDispatchLambda(9, stateResult, brush))
                        } else {
                            // Solid brushes are drawn as an alpha mask tinted with the brush color
                            val scratchPathId: TintFilter?
                            val imageConfig: Int
                            // imageConfig selects the bitmap config for the mask, 1 with a tint
                            // filter for solid brushes and 0 without one for other brushes.
                            if (brush is SolidBrush) {
                                val effect = ColorValue.withAlpha(brush.color, 1.0f)
                                scratchPathId = TintFilter(effect, 5)
                                imageConfig = 1
                            } else {
                                imageConfig = 0
                                scratchPathId = null
                            }

                            val outlinePath = stateResult.path
                            val pathBounds = outlinePath.bounds()

                            // The BorderCache is created lazily on the node so its path, bitmap,
                            // canvas and draw scope survive between draws; reset clears the
                            // previous contents before reuse.
                            if (holder.cache == null) {
                                holder.cache = BorderCache()
                            }
                            val scratchContainer = holder.cache!!
                            var scratchPath = scratchContainer.path
                            if (scratchPath == null) {
                                scratchPath = PathFactory.create()
                                scratchContainer.path = scratchPath
                            }
                            scratchPath.reset()

                            val rectLeft = pathBounds.left
                            val rectRight = pathBounds.right
                            val rectTop = pathBounds.top
                            val rectBottom = pathBounds.bottom
                            // Any NaN edge of the outline bounds is reported through
                            // PathFactory.fail before the bounds are copied into the RectF.
                            val isNanBound =
                                rectLeft.isNaN() ||
                                        rectTop.isNaN() ||
                                        rectRight.isNaN() ||
                                        rectBottom.isNaN()
                            if (isNanBound) {
                                PathFactory.fail("Invalid rectangle, make sure no value is NaN")
                            }

                            // The RectF is also kept on the scratch path and reused across draws.
                            if (scratchPath.rectF == null) {
                                scratchPath.rectF = RectF()
                            }
                            scratchPath.rectF!!.set(
                                rectLeft,
                                rectTop,
                                rectRight,
                                rectBottom
                            )
                            val rectFRef = scratchPath.rectF!!
                            // The bounds rectangle is added counter-clockwise and then combined
                            // with the outline using op mode 0, writing the result back into
                            // scratchPath.
                            scratchPath.androidPath.addRect(rectFRef, Path.Direction.CCW)
                            scratchPath.op(scratchPath, outlinePath, 0)

                            // The ref lets ImageDrawLambda read the mask bitmap that is assigned
                            // to it after drawing completes.
                            val offsets = Ref.ObjectRef<BitmapImage>()
                            // Mask dimensions are the bounds rounded up, so bounds from 10.2 to
                            // 30.5 give a width of ceil(20.3) = 21.
                            val maskWidth =
                                Math.ceil((pathBounds.right - pathBounds.left).toDouble()).toFloat().toInt()
                            val maskHeight =
                                Math.ceil((pathBounds.bottom - pathBounds.top).toDouble()).toFloat().toInt()
                            val maskSize = (maskWidth.toLong() shl 32) or (maskHeight.toLong() and 0xffffffffL)

                            val cache = holder.cache!!
                            var cachedMask = cache.imageBitmap
                            var maskCanvas = cache.canvas

                            val currentConfig = if (cachedMask != null) BitmapConfig(cachedMask.config()) else null
                            // With no cached bitmap, or a cached config other than 0, a match
                            // requires a config to be present and equal to imageConfig; a cached
                            // config of 0 counts as a match. For example cached 1 against wanted 0
                            // gives false and forces a new bitmap.
                            val configMatches = if (currentConfig == null || currentConfig.value != 0) {
                                val config = if (cachedMask != null) BitmapConfig(cachedMask.config()) else null
                                !(!BorderChecks.hasValue(config) || imageConfig != config!!.value)
                            } else {
                                true
                            }

                            // Reuse the cached mask only while it is large enough and has the wanted config
                            if (cachedMask == null || maskCanvas == null ||
                                maskWidth > cachedMask.bitmap.width ||
                                maskHeight > cachedMask.bitmap.height ||
                                !configMatches
                            ) {
                                // A fresh bitmap is exactly maskSize, while reuse also accepts a
                                // larger cached one, so the cached mask can exceed the current
                                // bounds.
                                cachedMask = GraphicsBase.createImage(
                                    (maskSize shr 32).toInt(),
                                    (maskSize and 0xffffffffL).toInt(),
                                    imageConfig
                                )
                                cache.imageBitmap = cachedMask
                                maskCanvas = GraphicsBase.createCanvas(cachedMask)
                                cache.canvas = maskCanvas
                            }

                            // The draw scope is cached alongside the bitmap and canvas and created
                            // only once.
                            var drawScope = cache.drawScope
                            if (drawScope == null) {
                                drawScope = CanvasScope()
                                cache.drawScope = drawScope
                            }

                            val size = SizeConversions.toSize(maskSize)
                            val layoutDirectionLocal = measured.drawDelegate.layoutDirection

                            // The shared draw parameters are pointed at the mask canvas for the
                            // offscreen pass; the previous values are saved here and put back
                            // after maskCanvas.restore.
                            val drawParams = drawScope.params
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = measured
                            drawParams.layoutDirection = layoutDirectionLocal
                            drawParams.canvas = maskCanvas
                            drawParams.size = size

                            maskCanvas.save()
                            // Draws a rectangle from offset 0 across the whole mask size before
                            // the border paths are drawn.
                            DrawOps.drawRect(drawScope, ColorValue.SOLID, 0L, size, 0.0f, null, 58)

                            // Translating by the negated bounds origin moves the path's top-left
                            // corner to the mask's origin; the finally block undoes it even if
                            // drawing throws.
                            val leftTrans = -rectLeft
                            val topTrans = -rectTop
                            val drawContext = drawScope.drawContext
                            (drawContext.transform as ScopeTransform).translate(leftTrans, topTrans)
                            try {
                                // Strokes the outline at twice the capped stroke width.
                                DrawOps.drawPath(
                                    drawScope,
                                    stateResult.path,
                                    brush,
                                    0.0f,
                                    StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30),
                                    52
                                )
                                // Each scale factor is (size + 1) / size; for a 21 px wide mask
                                // that is 22 / 21, about 1.048, applied around the scope's centre.
                                val scaleX =
                                    (Float.fromBits((drawContext.size() shr 32).toInt()) + 1f) /
                                            Float.fromBits((drawContext.size() shr 32).toInt())
                                val scaleY =
                                    (Float.fromBits((drawContext.size() and 0xffffffffL).toInt()) + 1f) /
                                            Float.fromBits((drawContext.size() and 0xffffffffL).toInt())
                                val pivot = drawScope.center()
                                // The current size is saved so it can be set back in the finally
                                // block together with the canvas restore.
                                val canvasPtr = drawContext.size()
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as ScopeTransform).scale(scaleX, scaleY, pivot)
                                    // Draws the combined scratch path under that scale with no
                                    // stroke style given.
                                    DrawOps.drawPath(drawScope, scratchPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.setSize(canvasPtr)
                                }
                            } finally {
                                (drawContext.transform as ScopeTransform).translate(-leftTrans, -topTrans)
                            }

                            maskCanvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize

                            // Android is asked to prepare the bitmap for drawing before it is
                            // handed to the draw lambda.
                            cachedMask.bitmap.prepareToDraw()
                            offsets.element = cachedMask
                            // ImageDrawLambda receives the bounds, the ref holding the mask, the
                            // mask size and the optional tint filter.
                            measured.onDraw(ImageDrawLambda(pathBounds, offsets, maskSize, scratchPathId, 1))
                        }
                    } else if (stateResult is RoundedOutline) {
                        val brush = holder.brush
                        val roundRect = stateResult.roundRect
                        // Round rects accepted by RoundRects.isSimple are drawn by
                        // RoundBorderLambda from the precomputed radius, insets and a stroke style
                        // of the capped width.
                        if (RoundRects.isSimple(roundRect)) {
                            val corner = StrokeStyle(pixelCorrectionScale, 0f, 0, 0, null, 30)
                            val outline = RoundBorderLambda(
                                usesRoundCorners,
                                brush,
                                roundRect.topLeftRadius,
                                radius,
                                pixelCorrectionScale,
                                radiusPacked,
                                insetsPacked,
                                corner
                            )
                            measured.onDraw(outline)
                        } else {
                            // Other round rects reuse the cached path, reset and refilled with the
                            // outer round rect.
                            if (holder.cache == null) {
                                holder.cache = BorderCache()
                            }
                            val mutablePath = holder.cache!!
                            var workingPath = mutablePath.path
                            if (workingPath == null) {
                                workingPath = PathFactory.create()
                                mutablePath.path = workingPath
                            }

                            workingPath.reset()
                            DrawOps.addRoundRect(workingPath, roundRect)

                            // When not filling, an inner round rect inset by the stroke on every
                            // side, with each corner radius shrunk by the stroke, is combined with
                            // the outer one using op mode 0; for 100 x 50 and a 3 px stroke the
                            // inner rect runs from (3, 3) to (97, 47).
                            if (!usesRoundCorners) {
                                val clipPath = PathFactory.create()
                                val right = roundRect.width() - pixelCorrectionScale
                                val bottom = roundRect.height() - pixelCorrectionScale
                                val topLeft = CornerRadii.shrink(roundRect.topLeftRadius, pixelCorrectionScale)
                                val topRight = CornerRadii.shrink(roundRect.topRightRadius, pixelCorrectionScale)
                                val bottomLeft = CornerRadii.shrink(roundRect.bottomLeftRadius, pixelCorrectionScale)
                                val bottomRight = CornerRadii.shrink(roundRect.bottomRightRadius, pixelCorrectionScale)

                                DrawOps.addRoundRect(
                                    clipPath,
                                    RoundedRect(
                                        pixelCorrectionScale,
                                        pixelCorrectionScale,
                                        right,
                                        bottom,
                                        topLeft,
                                        topRight,
                                        bottomRight,
                                        bottomLeft
                                    )
                                )
                                workingPath.op(workingPath, clipPath, 0)
                            }

                            // PairDispatchLambda kind 10 receives the resulting path and the
                            // brush.
                            measured.onDraw(PairDispatchLambda(10, workingPath, brush))
                        }
                    } else {
                        if (stateResult !is RectangleOutline) {
                            // Outlines other than generic, rounded or rectangle end the draw with
                            // an exception.
                            throw androidx.fragment.app.g0_2(0)
                        }
                        val style = holder.brush
                        // Filling uses offset 0, the full size and FillStyle.DEFAULT; stroking
                        // offsets by half the stroke and shrinks by the full stroke, so a 4 px
                        // stroke on 100 x 40 is drawn at (2, 2) with size 96 x 36 and covers
                        // exactly the outer 4 px.
                        val insetsParam = if (usesRoundCorners) 0L else radiusPacked
                        val sizeParam =
                            if (usesRoundCorners) measured.drawDelegate.size() else insetsPacked
                        val corner = if (usesRoundCorners) FillStyle.DEFAULT else StrokeStyle(
                            pixelCorrectionScale,
                            0f,
                            0,
                            0,
                            null,
                            30
                        )

                        measured.onDraw(RectDrawLambda(style, corner, 1, insetsParam, sizeParam))
                    }
                } else {
                    // Invalid widths or an empty draw area fall back to the shared content-only
                    // draw lambda.
                    measured.onDraw(BorderDrawLambdas.contentOnly)
                }
            }
            11 -> {
                val animationSpec = (p as OffsetBox).packedValue
                // The pointer offset is unpacked but not used; the click callback runs only while
                // the node is enabled.
                val node: ClickableNode = target as BasicClickableNode
                if (node.enabled) {
                    node.onClick.invoke()
                }
                Unit
            }
            12 -> {
                val animationSpec = (p as OffsetBox).packedValue
                // Same as kind 11 for the toggle variant: onClick runs only while the node is
                // enabled.
                val node: ClickableNode = target as ToggleClickableNode
                if (node.enabled) {
                    node.onClick.invoke()
                }
                Unit
            }
            13 -> {
                // Any draw callback on this kind just invalidates the target node's drawing.
                val event = p as DrawingScope
                (target as DrawNode).invalidateDraw()
                Unit
            }
            14 -> {
                // Returns the part of the delta that was consumed, with sub-pixel remainders
                // carried in accumulator between calls.
                val deltaPx = (p as Number).toFloat()
                val scrollState = target as ScrollPosition

                // The fraction left over from the previous call is added before clamping to the scroll range.
                val absorbedDeltaPx = scrollState.value() + deltaPx + scrollState.accumulator
                val clampedScrollPosition = absorbedDeltaPx.coerceIn(0f, scrollState.maxValue())
                // Exact equality means clamping did not alter the sum, so the full delta counts as
                // consumed.
                val deltaFullyAbsorbed = absorbedDeltaPx == clampedScrollPosition

                val appliedDeltaWithoutAbsorb = clampedScrollPosition - scrollState.value()

                // Example: value 10, delta 2.4, accumulator 0.3 and max 100 give 12.7, an applied
                // 2.7 rounded to 3, a new position 13, accumulator -0.3 and a return of 2.4; at
                // value 98 with delta 5 the sum is clamped to 100 and 2 is returned.
                val appliedDeltaPx = Math.round(appliedDeltaWithoutAbsorb)

                val nextPosition = scrollState.value() + appliedDeltaPx
                scrollState.valueState.setIntValue(nextPosition)

                // The rounding error is stored so the next call adds it back before clamping.
                scrollState.accumulator = appliedDeltaWithoutAbsorb - appliedDeltaPx

                if (deltaFullyAbsorbed) deltaPx else appliedDeltaWithoutAbsorb
            }
            15 -> {
                // The value is applied to the holder before the optional listener is called with
                // the same element; a null listener is skipped.
                val element = p as StateValue
                val holder = target as StateHolder
                holder.applyValue(element)
                val listener = holder.onValueChanged
                if (listener != null) {
                    (listener as Function1<Any?, Any?>).invoke(element)
                }
                Unit
            }
            16 -> {
                val button = p as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                (target as com.moloco.sdk.internal.publisher.p0_2).q.e(button)
                Unit
            }
            17 -> {
                // Returns the captured ImageView itself; the Context argument is only cast.
                val context = p as Context
                target as ImageView
            }
            18 -> {
                val imageView = p as View
                // The view argument is ignored and the nullable callback runs only when present.
                val onImageLoaded = target as ViewCallback?
                onImageLoaded?.invoke()
                Unit
            }
            19 -> {
                // Configures retries with a response check built from constant c, an exception
                // check, at most 10 retries, the default delay policy and a request modifier built
                // from the target in mode 2.
                val semantics = p as RetryConfig
                val contentDescription = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c_2.c
                semantics.responseCheck = ResponseCheck(contentDescription, 1)
                semantics.exceptionCheck = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.e_2(true, 1)
                val role = RetryDelayPolicy.DEFAULT
                semantics.maxRetries = 10
                semantics.delayPolicy = role

                semantics.requestModifier = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c_2(target as RequestConfig, 2)
                Unit
            }
            20 -> {
                // Same retry setup as kind 19, but with constant d and a request modifier in mode
                // 3 built from a different target type.
                val semantics = p as RetryConfig
                val contentDescription = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c_2.d
                semantics.responseCheck = ResponseCheck(contentDescription, 1)
                semantics.exceptionCheck = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.e_2(true, 1)
                val role = RetryDelayPolicy.DEFAULT
                semantics.maxRetries = 10
                semantics.delayPolicy = role

                semantics.requestModifier = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c_2(target as com.fyber.a_2, 3)
                Unit
            }
            21 -> {
                // The error is converted by ErrorMapping.toAdError and passed to the show listener
                // only when one is set.
                val cause = p as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
                val showListener =
                    (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l1_2).adShowListener
                showListener?.b(ErrorMapping.toAdError(cause))
                Unit
            }
            22 -> {
                // Forwards the list and the captured options to the static a on the renderer
                // holder's type, returning its result.
                val launcher = p as List<Nothing>
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.d0_2.a(
                    launcher,
                    target as com.moloco.sdk.common_adapter_internal.a_2
                )
            }
            23 -> {
                // Wraps the error in the companion's c_2 and passes it to the renderer's l.
                val cause = p as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2
                val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g_2

                renderer.l(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c_2(cause))
                Unit
            }
            24 -> {
                val value = p as Boolean
                // True calls a with b reinterpreted as unsigned, so a stored -1 is passed as
                // 4294967295; false casts e to a CancelableTask and cancels it with a null cause
                // when set.
                val counter = (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2).v

                if (value) {
                    // The counter is unsigned; only restart when it is non-zero
                    if (counter.b.toUInt() > 0u) {
                        counter.a(counter.b.toUInt().toLong())
                    }
                } else {
                    MolocoLogger.info("LinearGoNextActionImpl", "Canceling timer")
                    val timer: Cancelable? = counter.e as CancelableTask?
                    timer?.cancel(null)
                }
                Unit
            }
            25 -> {
                val context = p as Context
                // Wraps the captured view in a new FrameLayout using MATCH_PARENT in both
                // directions; Android's addView throws IllegalStateException if that view already
                // has a parent.
                val container: ViewGroup = FrameLayout(context)
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                container.addView(target as View, params)
                container
            }
            26 -> {
                val event = p as DrawingScope
                val holder = target as BitmapImage

                // Tiles from the origin in image-sized steps until the area is covered, so a 64 x
                // 64 image over 150 x 100 is drawn six times at x 0, 64, 128 and y 0, 64, with the
                // last tiles overhanging the edges.
                val bitmap = holder.bitmap
                val imageWidth = bitmap.width.toFloat()
                val imageHeight = bitmap.height.toFloat()
                val areaWidth = SizeMath.width(event.size())
                val areaHeight = SizeMath.height(event.size())

                // Tiles the image over the whole drawing area
                var x = 0.0f
                while (x < areaWidth) {
                    var y = 0.0f
                    while (y < areaHeight) {
                        DrawOps.drawImage(event, holder, PointPacking.pack(x, y), null, 60)
                        y += imageHeight
                    }
                    x += imageWidth
                }

                Unit
            }
            27 -> {
                // Calls every registered entry in list order, passing the same event with that
                // entry's own tag.
                for (entry in (target as ListenerRegistry).entries as ArrayList<ListenerEntry>) {
                    entry.listener.onEvent(p, entry.tag)
                }
                Unit
            }
            28 -> {
                val flowFailure = p as Throwable?
                val shutdown = Cancellations.create("Recomposer effect job completed", flowFailure)
                val holder = target as CompositionScheduler

                // The lock keeps the runner job check and the state changes atomic with respect to
                // other users of stateLock.
                synchronized(holder.stateLock) {
                    val effectJob = holder.runnerJob
                    // With a running effect job the state moves to ShuttingDown, the job is
                    // cancelled with the shutdown exception, the pending continuation is dropped
                    // and PairDispatchLambda kind 22 is registered to run on the job's completion.
                    if (effectJob != null) {
                        holder.stateFlow.updateState(null, RecomposerState.ShuttingDown)
                        val runningInstances = CompositionScheduler.runningInstances
                        effectJob.cancel(shutdown)
                        holder.workContinuation = null
                        effectJob.invokeOnCompletion(PairDispatchLambda(22, holder, flowFailure))
                    } else {
                        // Without a job there is nothing to wait for, so the close cause is stored
                        // and the state goes straight to ShutDown.
                        holder.closeCause = shutdown
                        holder.stateFlow.updateState(null, RecomposerState.ShutDown)
                    }
                }

                Unit
            }
            else -> {
                (target as ReadRecorder).record(p)
                Unit
            }
        }
        return fallthrough
    }
}
