/*
 * Paints a progress indicator into a DrawScope passed as the lambda argument. Mode 0 builds a
 * small frame from 1dp gray rectangles and, when animation is above zero, lays four stacked
 * colored rows inside it whose length scales with animation. The other mode fills a gradient disc,
 * insets the bounds, rotates the canvas to draw a gradient arc, then places a dot at the arc's
 * end, undoing the rotation and the inset in finally blocks. Each position or size handed to the
 * draw helpers is two floats packed into one Long, x or width in the high 32 bits and y or height
 * in the low 32.
 */
package app.ad.banner

import app.api2.MiscHelpers
import app.geometry.SizeUtil
import app.graphics.drawscope.DrawScope
import app.graphics.drawscope.Fill
import app.graphics.drawscope.Stroke
import app.measure.SizeMath
import app.progress.ProgressIndicators
import app.theme3.ColorPalette
import app.ui5.ArrayUtils
import app.unit.GeometryUtil
import kotlin.math.cos
import kotlin.math.sin

// Mode 0 draws a framed bar filled to the given fraction; any other mode draws a circular
// progress ring for a percentage value.
class IndicatorDrawLambda(val animation: Float, val mode: Int) : (Any?) -> Any? {
    /**
     * Both branches cast the argument to DrawScope, so any other argument throws
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(p0: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p0 as DrawScope
                val dp1 = 1f
                val dp4 = 4f
                // Left side of the frame: a bar 1dp wide and 4dp tall at x 0, y 2dp.
                val leftBarSize = scope.toPxSize(GeometryUtil.dpSize(dp1, dp4))
                val leftBarX = scope.toPx(0f)
                val dp2 = 2f
                val leftBarY = scope.toPx(dp2)
                // The mask matters: a negative y has its sign bit set, toLong sign-extends it, and
                // without the mask the upper 32 bits would turn to ones and overwrite x.
                val leftBarTopLeft = (leftBarX.toRawBits().toLong() shl 32) or (leftBarY.toRawBits().toLong() and 0xffffffffL)
                val trackGray = ProgressBars.trackGray
                MiscHelpers.drawSolidLine(scope, trackGray, leftBarTopLeft, leftBarSize, 0f, null, 120)

                // Each 1dp corner dot sits diagonally between a side bar and the top or bottom
                // edge, so the frame's corners are stepped rather than square.
                val topLeftDotSize = scope.toPxSize(GeometryUtil.dpSize(dp1, dp1))
                val topLeftDotX = scope.toPx(dp1)
                val topLeftDotY = scope.toPx(dp1)
                MiscHelpers.drawSolidLine(
                    scope, trackGray,
                    (topLeftDotX.toRawBits().toLong() shl 32) or (topLeftDotY.toRawBits().toLong() and 0xffffffffL),
                    topLeftDotSize, 0f, null, 120
                )

                val bottomLeftDotSize = scope.toPxSize(GeometryUtil.dpSize(dp1, dp1))
                val bottomLeftDotX = scope.toPx(dp1)
                // scope.size() holds height in its low 32 bits, so this dot sits 2dp above the
                // bottom.
                val bottomLeftDotY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) - scope.toPx(dp2)
                MiscHelpers.drawSolidLine(
                    scope, trackGray,
                    (bottomLeftDotX.toRawBits().toLong() shl 32) or (bottomLeftDotY.toRawBits().toLong() and 0xffffffffL),
                    bottomLeftDotSize, 0f, null, 120
                )

                val rightBarSize = scope.toPxSize(GeometryUtil.dpSize(dp1, dp4))
                // Width comes from the high 32 bits; the right bar starts 1dp in from the right
                // side, mirroring the left bar.
                val rightBarX = Float.fromBits((scope.size() shr 32).toInt()) - scope.toPx(dp1)
                val rightBarY = scope.toPx(dp2)
                MiscHelpers.drawSolidLine(
                    scope, trackGray,
                    (rightBarX.toRawBits().toLong() shl 32) or (rightBarY.toRawBits().toLong() and 0xffffffffL),
                    rightBarSize, 0f, null, 120
                )

                val topRightDotSize = scope.toPxSize(GeometryUtil.dpSize(dp1, dp1))
                val topRightDotX = Float.fromBits((scope.size() shr 32).toInt()) - scope.toPx(dp2)
                val topRightDotY = scope.toPx(dp1)
                MiscHelpers.drawSolidLine(
                    scope, trackGray,
                    (topRightDotX.toRawBits().toLong() shl 32) or (topRightDotY.toRawBits().toLong() and 0xffffffffL),
                    topRightDotSize, 0f, null, 120
                )

                val bottomRightDotSize = scope.toPxSize(GeometryUtil.dpSize(dp1, dp1))
                val bottomRightDotX = Float.fromBits((scope.size() shr 32).toInt()) - scope.toPx(dp2)
                val bottomRightDotY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) - scope.toPx(dp2)
                MiscHelpers.drawSolidLine(
                    scope, trackGray,
                    (bottomRightDotX.toRawBits().toLong() shl 32) or (bottomRightDotY.toRawBits().toLong() and 0xffffffffL),
                    bottomRightDotSize, 0f, null, 120
                )

                // The top edge starts at x 2dp, y 0 and is width minus 4dp long, so it stops 2dp
                // short of each side, where the corner dots take over.
                val topEdgeWidth = Float.fromBits((scope.size() shr 32).toInt()) - scope.toPx(dp4)
                val topEdgeHeight = scope.toPx(dp1)
                val topEdgeSize = (topEdgeWidth.toRawBits().toLong() shl 32) or (topEdgeHeight.toRawBits().toLong() and 0xffffffffL)
                MiscHelpers.drawSolidLine(
                    scope, trackGray,
                    (scope.toPx(dp2).toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
                    topEdgeSize, 0f, null, 120
                )

                val bottomEdgeWidth = Float.fromBits((scope.size() shr 32).toInt()) - scope.toPx(dp4)
                val bottomEdgeHeight = scope.toPx(dp1)
                val bottomEdgeSize = (bottomEdgeWidth.toRawBits().toLong() shl 32) or (bottomEdgeHeight.toRawBits().toLong() and 0xffffffffL)
                val bottomEdgeX = scope.toPx(dp2)
                val bottomEdgeY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) - scope.toPx(dp1)
                MiscHelpers.drawSolidLine(
                    scope, trackGray,
                    (bottomEdgeX.toRawBits().toLong() shl 32) or (bottomEdgeY.toRawBits().toLong() and 0xffffffffL),
                    bottomEdgeSize, 0f, null, 120
                )

                // Inner track length is the width minus the 4dp the frame takes, clamped to 0 on
                // canvases narrower than 4dp so the fill never gets a negative length.
                var trackStart = Float.fromBits((scope.size() shr 32).toInt()) - scope.toPx(dp4)
                if (trackStart < 0f) trackStart = 0f
                // Here animation is a fraction of the track: if toPx left values unchanged, a 104
                // px canvas gives a track of 100, and animation 0.5 gives a fill 50 px long; at
                // zero or below no fill is drawn.
                if (animation > 0f) {
                    val trackEnd = trackStart * animation
                    // The top fill row at y 2dp starts at x 3dp and is 2dp shorter than the fill,
                    // clamped to 0 when the fill is under 2dp.
                    val shadowWidth = trackEnd - scope.toPx(dp2)
                    val trackStartAdjusted = if (shadowWidth < 0f) 0f else shadowWidth
                    val shadowHeight = scope.toPx(dp1)
                    val shadowSize = (trackStartAdjusted.toRawBits().toLong() shl 32) or (shadowHeight.toRawBits().toLong() and 0xffffffffL)
                    val dp3 = 3f
                    val shadowX = scope.toPx(dp3)
                    val shadowY = scope.toPx(dp2)
                    val shadowTopLeft = (shadowX.toRawBits().toLong() shl 32) or (shadowY.toRawBits().toLong() and 0xffffffffL)
                    val greenColor = ProgressBars.greenColor
                    MiscHelpers.drawSolidLine(scope, greenColor, shadowTopLeft, shadowSize, 0f, null, 120)

                    // The two middle rows, at y 3dp and y 4dp, start at x 2dp and take the full
                    // fill length.
                    val redHeight = scope.toPx(dp1)
                    val redSize = (trackEnd.toRawBits().toLong() shl 32) or (redHeight.toRawBits().toLong() and 0xffffffffL)
                    val redX = scope.toPx(dp2)
                    val redY = scope.toPx(dp3)
                    val redTopLeft = (redX.toRawBits().toLong() shl 32) or (redY.toRawBits().toLong() and 0xffffffffL)
                    MiscHelpers.drawSolidLine(scope, ProgressBars.redColor, redTopLeft, redSize, 0f, null, 120)

                    val greenHeight = scope.toPx(dp1)
                    val greenSize = (trackEnd.toRawBits().toLong() shl 32) or (greenHeight.toRawBits().toLong() and 0xffffffffL)
                    val greenX = scope.toPx(dp2)
                    val greenY = scope.toPx(dp4)
                    MiscHelpers.drawSolidLine(
                        scope, greenColor,
                        (greenX.toRawBits().toLong() shl 32) or (greenY.toRawBits().toLong() and 0xffffffffL),
                        greenSize, 0f, null, 120
                    )

                    // The bottom fill row at y 5dp matches the top row, 1dp in at each end, so the
                    // ends of the fill are stepped like the frame corners.
                    val secondVerticalTrackX = trackEnd - scope.toPx(dp2)
                    val secondVerticalTrackX2 = if (secondVerticalTrackX < 0f) 0f else secondVerticalTrackX
                    val darkGreenHeight = scope.toPx(dp1)
                    val darkGreenSize = (secondVerticalTrackX2.toRawBits().toLong() shl 32) or (darkGreenHeight.toRawBits().toLong() and 0xffffffffL)
                    val darkGreenX = scope.toPx(dp3)
                    val darkGreenY = scope.toPx(5f)
                    val darkGreenTopLeft = (darkGreenX.toRawBits().toLong() shl 32) or (darkGreenY.toRawBits().toLong() and 0xffffffffL)
                    MiscHelpers.drawSolidLine(scope, ProgressBars.darkGreenColor, darkGreenTopLeft, darkGreenSize, 0f, null, 120)
                }
            }
            else -> {
                // Fills a disc with a sweep gradient, its radius half the smaller side, centered
                // on the scope.
                val scope = p0 as DrawScope
                scope.drawCircle(
                    ArrayUtils.sweepGradient(14, ProgressIndicators.gradientColors),
                    SizeUtil.minDimension(scope.size()) / 2.0f,
                    scope.center(),
                    Fill
                )
                val two = 2f
                val strokeWidth = ProgressIndicators.gapSmall
                // inset the drawing area by half the stroke width plus 4
                val padding = scope.toPx(strokeWidth / two + 4)
                // The outer finally applies the negative padding, so later drawing in this scope
                // sees the original bounds even if drawing throws.
                scope.drawContext().transform.inset(padding, padding, padding, padding)
                // In this mode animation is a percentage: 50 gives a 180 degree sweep and 100 a
                // full circle.
                val sweepAngle = 360.0f * animation / 100.0f
                // rotation plus start is always 270 (263.2 + 6.8 or 268.8 + 1.2), so the arc
                // begins at the same screen angle whichever start is picked.
                val start = if (animation >= 99.0f) 1.2f else 6.8f
                val rotation = 270.0f - start
                try {
                    val center = scope.center()
                    val context = scope.drawContext()
                    val savedSize = context.size()
                    // The canvas is saved before rotating; the inner finally restores it and the
                    // saved size, so the rotation does not reach the end dot drawn afterwards.
                    context.canvas().save()
                    try {
                        context.transform.rotate(center, rotation)
                        val startFraction: Float = 0.0f
                        val trackColors = ProgressIndicators.trackColors
                        val firstColor = trackColors.first()
                        val startStop = Pair(startFraction, firstColor)
                        // The gradient runs from the first track color at 0 to the last at
                        // animation / 100, for example 0.5 at 50 percent.
                        val endFraction: Float = animation / 100.0f
                        val lastColor = trackColors.last()
                        scope.drawArc(
                            ArrayUtils.colorStopsGradient(startStop, Pair(endFraction, lastColor)),
                            start,
                            sweepAngle,
                            scope.size(),
                            Stroke(scope.toPx(strokeWidth), 0.0f, 1, 0, null, 26)
                        )
                    } finally {
                        context.canvas().restore()
                        context.setSize(savedSize)
                    }
                    // Places the end dot on a circle of radius r, half the inset width, around the
                    // center: x = cx - r·sin(sweep - 180°), y = cy + r·cos(sweep - 180°). A sweep
                    // of 0 gives (cx, cy - r); a sweep of 90 gives (cx + r, cy).
                    val angle = sweepAngle - 180.0
                    val centerX = Float.fromBits((SizeMath.center(scope.size()) shr 32).toInt()) -
                        (Float.fromBits((scope.size() shr 32).toInt()) / two * sin(Math.toRadians(angle))).toFloat()
                    val centerY = Float.fromBits((SizeMath.center(scope.size()) and 0xffffffffL).toInt()) +
                        (Float.fromBits((scope.size() shr 32).toInt()) / two * cos(Math.toRadians(angle))).toFloat()
                    MiscHelpers.drawCircleDefaults(
                        scope,
                        ColorPalette.progressDotColor,
                        scope.toPx(ProgressIndicators.gapTiny),
                        (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                        null,
                        120
                    )
                } finally {
                    val transform = scope.drawContext().transform
                    val negative = -padding
                    transform.inset(negative, negative, negative, negative)
                }
            }
        }
        return Unit
    }
}
