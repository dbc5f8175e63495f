/*
 * Draws a horizontal progress bar with a shadowed thumb into a DrawScope, in a fixed order: a
 * full-width track in color, then a gradient over the filled part when progress is above zero,
 * then the thumb as a blurred shadow, a fill circle and a colored ring. All shapes share the
 * vertical center and a stroke of 4 units in pixels, and the thumb's position is derived from the
 * filled part's end.
 */
package app.cheering

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import app.api2.MiscHelpers
import app.density.ShapeStyle
import app.draw.DrawScope
import app.geometry.FastColor
import app.graphics.CanvasBridge
import app.graphics.ColorFactory
import app.graphics.ColorValue
import app.model.CurrencyType as RalveNo2
import app.shape.ShaderFactory
import app.theme3.ColorPalette
import app.util.ArrayUtils

internal class BlurCircleDrawer(
    private val color: Long,
    private val progress: Float,
    private val isSelected: Boolean,
    private val unselectedColors: List<Any>,
    private val style: RalveNo2,
    private val selectedColors: List<Any>,
    private val otherColors: List<Any>,
    private val shape: ShapeStyle
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val s = drawScope.toPx(4f)
            // The low 32 bits of the packed size are the height and the high 32 bits, read below
            // for endX, are the width.
            val n = Float.fromBits((drawScope.size() and 0xffffffffL).toInt())

            val centerY = n / 2f
            val halfStroke = s / 2f
            // Insetting both ends by half the stroke keeps the stroke inside the width: width 200
            // and stroke 8 give a track from 4 to 196.
            val startX = halfStroke + 0f
            val param = packFloats(startX, centerY)

            val endX = Float.fromBits((drawScope.size() shr 32).toInt()) - halfStroke
            val param2 = packFloats(endX, centerY)

            MiscHelpers.drawLineDefaults(drawScope, color, param, param2, s, 1, null, 480)
            val scaledEnd = endX * progress
            // The filled end is endX scaled by progress, floored at startX: with endX 196,
            // progress 0.5 gives 98, while 0.01 gives 1.96, which is raised to 4.
            val progressEnd = if (scaledEnd < startX) startX else scaledEnd
            if (progress > 0f) {
                // The fill uses selectedColors for a selected bar whose style ordinal is 1,
                // otherColors for other selected styles, and unselectedColors otherwise.
                val listColor = if (isSelected) {
                    when (style.ordinal) {
                        1 -> selectedColors
                        else -> otherColors
                    }
                } else {
                    unselectedColors
                }
                MiscHelpers.drawPainterDefaults(
                    drawScope,
                    ArrayUtils.horizontalGradient(listColor, 0f, progressEnd, 10),
                    packFloats(startX, centerY),
                    packFloats(progressEnd, centerY),
                    s, 0f, 480
                )
            }
            val thumbRadius = Float.fromBits((FastColor.halvePackedFloats(drawScope.size()) and 0xffffffffL).toInt())
            val thumbX = progressEnd + thumbRadius - halfStroke
            val maxThumbX = Float.fromBits((drawScope.size() shr 32).toInt()) - thumbRadius
            // The thumb center trails the filled end by its radius less half the stroke and is
            // capped one radius from the right edge: with radius 10, a filled end of 196 gives
            // 202, capped at 190.
            val clampedThumbX = if (thumbX > maxThumbX) maxThumbX else thumbX
            val thumbCanvas = CanvasBridge.nativeCanvas(drawScope.drawContext().canvas())
            val blurRadius = drawScope.toPx(3f)

            val blurMask = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)

            val paintHolder = ColorFactory.createPaint()
            val shadowArgb = ColorFactory.toArgb(ColorPalette.shadowColor)
            val paint = paintHolder.nativePaint as Paint
            paint.color = shadowArgb
            paint.maskFilter = blurMask

            val circleX = clampedThumbX

            val circleY = Float.fromBits((FastColor.halvePackedFloats(drawScope.size()) and 0xffffffffL).toInt())

            val circleRadius = ShaderFactory.instance.cornerSize.toPx(drawScope.size(), shape)
            // Drawn before the fill circle, so the fill covers the middle of the shadow.
            thumbCanvas.drawCircle(circleX, circleY, circleRadius, paint)

            MiscHelpers.drawCircleDefaults(drawScope, ColorValue.fill, 0f, packFloats(clampedThumbX, centerY), null, 122)

            // The ring is accentColor for a selected ordinal-1 style, primaryColor for other
            // selected styles, and inactiveColor when not selected.
            val bgColor = if (isSelected) {
                val index = style.ordinal
                when (index) {
                    0 -> ColorPalette.primaryColor
                    1 -> ColorPalette.accentColor
                    else -> ColorPalette.primaryColor
                }
            } else {
                ColorPalette.inactiveColor
            }
            val ringWidth = drawScope.toPx(3f)
            val param5 = packFloats(clampedThumbX, centerY)
            MiscHelpers.drawCircleDefaults(drawScope, bgColor, ringWidth, param5, null, 120)
        }
    }
}

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
private fun packFloats(high: Float, low: Float): Long =
    (high.toRawBits().toLong() shl 32) or (low.toRawBits().toLong() and 0xffffffffL)
