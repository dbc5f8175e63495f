/*
 * Builds lambdas that either move a graphics layer or paint a moving highlight over content. The
 * DelegateState constructor fixes mode 2, the highlight branch; the Animatable2 constructor takes
 * the mode. state is held as Any and cast in each branch, so a state that does not match the mode
 * throws ClassCastException.
 */
package app.ad.banner

import animation.Animatable2
import animation.DelegateState
import app.api2.MiscHelpers
import app.graphics.ColorFactory
import app.graphics.ColorValue
import app.graphics.GraphicsLayerScope
import app.layout.measure2.ContentDrawScope
import app.ui5.ArrayUtils

// Modes 0 and 1 fade the layer in and shift it by -offset / +offset times the animated value;
// any other mode draws content with a white highlight bar sweeping across it.
class LayerDrawLambda : (Any?) -> Any? {
    val mode: Int
    val offset: Float
    val state: Any

    constructor(offset: Float, state: DelegateState) {
        mode = 2
        this.offset = offset
        this.state = state
    }

    constructor(state: Animatable2, offset: Float, mode: Int) {
        this.mode = mode
        this.state = state
        this.offset = offset
    }

    override fun invoke(p0: Any?): Any? {
        when (mode) {
            0 -> {
                val layer = p0 as GraphicsLayerScope
                val animatable = state as Animatable2
                // The layer is fully visible only while the animated value is above 0; at 0 or
                // below it is hidden, not faded.
                layer.setAlpha(if ((animatable.currentValue() as Number).toFloat() > 0f) 1f else 0f)
                // A value of 0.5 with offset 100 gives a translation of -50; mode 1 gives +50.
                layer.setTranslation((animatable.currentValue() as Number).toFloat() * -offset)
            }
            1 -> {
                val layer = p0 as GraphicsLayerScope
                val animatable = state as Animatable2
                layer.setAlpha(if ((animatable.currentValue() as Number).toFloat() > 0f) 1f else 0f)
                layer.setTranslation((animatable.currentValue() as Number).toFloat() * offset)
            }
            else -> {
                val scope = p0 as ContentDrawScope
                scope.drawContent()
                // The travel length is the canvas width plus two bar widths, and the start is
                // shifted back by one bar: value 0 puts the bar at -bar, fully left of the
                // content, and value 1 at width + bar, fully right of it.
                val strokeW = scope.toPx(offset) * 2
                val canvasScope = scope.canvasDrawScope
                val barWidth = Float.fromBits((canvasScope.drawContext.size() shr 32).toInt()) + strokeW
                val barXStart = ((state as DelegateState).value as Number).toFloat() * barWidth - scope.toPx(offset)
                // The gradient spans exactly from barXStart to one bar width later, so its stops
                // move with the bar.
                val brush = ArrayUtils.horizontalGradient(
                    listOf(
                        ColorValue(ColorFactory.fromInt(0xFFFFFF)),
                        ColorValue(ColorFactory.fromLong(0xFFFFFFFF)),
                        ColorValue(ColorFactory.fromInt(0xFFFFFF))
                    ), barXStart, scope.toPx(offset) + barXStart, 8
                )
                val barW = scope.toPx(offset)
                val canvasHeight = Float.fromBits((canvasScope.drawContext.size() and 0xffffffffL).toInt())
                // The bar is toPx(offset) wide and as tall as the canvas; it is drawn at
                // (barXStart, 0) after drawContent, so it lies on top of the content.
                val barSize = (barW.toRawBits().toLong() shl 32) or (canvasHeight.toRawBits().toLong() and 0xffffffffL)
                MiscHelpers.drawPainterAtOffset(
                    scope,
                    brush,
                    (barXStart.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
                    barSize,
                    0f,
                    null,
                    120
                )
            }
        }
        return Unit
    }
}
