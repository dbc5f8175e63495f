/*
 * A TextPaint that remembers the last brush, color, shadow, decoration, draw style and blend mode
 * it was given, so each setter changes the underlying paint only when its input differs. Brush and
 * color share state: a solid color drops any cached shader, and a shader brush clears the cached
 * color, so switching between the two makes the next setter apply again. For a shader brush, a
 * ShaderLambda of kind 0 is handed to a helper that returns a state object, and that state's value
 * is read as the Shader. Stroke settings, shaders and blend mode go through a PaintDelegate that
 * wraps this paint and is created on first use.
 */
package app.text.spans

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

import colors.ColorFactory
import drawing.DrawStyleCustom
import drawing.DrawStyleDefault
import drawing.Stroke
import geometry.Size
import graphics.Brush
import graphics.ColorValue
import graphics.ShaderBrush
import graphics.Shadow
import graphics.SolidBrush
import paint.PaintDelegate
import compose.runtime.internal.ComposeState
import style.TextDecoration

// Packed size value that marks an unspecified size.
private const val UnsetSize = 9205357640488583168L

/**
 * Extension of a typical [TextPaint] which allows additional attributes like text decoration and
 * shadow.
 */
public class StyledTextPaint(
    flag : Int
) : TextPaint(flag) {

    /**
     * Stays null until getPaintDelegate first runs; the other setters reach the delegate only
     * through that method.
     */
    private var paintDelegate: PaintDelegate? = null

    /**
     * Starts at 0, so a first setBlendMode(0) makes no delegate call.
     */
    private var blendMode: Int = 0

    /**
     * Brush that shaderState was built for; setBrush compares it by equality to decide whether to
     * rebuild.
     */
    private var shader : Brush? = null

    // Use underlying Brush state to check for changes.
    private var shaderState : ComposeState<*>? = null
    /**
     * Size that shaderState was built for; null whenever no shader is cached.
     */
    private var shaderSize : Size? = null
    /**
     * Last color applied; set to null by a shader brush so the next solid color is applied even if
     * it matches the earlier one.
     */
    private var color : ColorValue? = null

    private var textDecoration: TextDecoration? = null

    private var shadow: Shadow? = null

    private var drawStyle: DrawStyleCustom? = null

    public fun getPaintDelegate() : PaintDelegate {
        if (paintDelegate == null) {
            paintDelegate = PaintDelegate(this)
        }
        return paintDelegate!!
    }

    public fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        when (brush) {
            // A null brush clears only the shader cache; the last color stays on the paint.
            null -> {
                shaderState = null
                shader = null
                shaderSize = null
                setShader(null)
            }
            is SolidBrush -> applyColor(ColorFactory.scaleAlpha(brush.color, alpha))
            is ShaderBrush -> {
                // Example: the same brush again at an equal size reuses shaderState; a new size or
                // a different brush rebuilds it.
                val sameShader = shader == brush && shaderSize != null && Size.equals(shaderSize!!.value, size)
                // With the unset size nothing is rebuilt, so the earlier state is reused, or none
                // exists and the delegate gets a null shader.
                if (!sameShader && size != UnsetSize) {
                    shader = brush
                    shaderSize = Size(size)
                    shaderState = androidx.compose.runtime.d_2.d(ShaderLambda(brush, size, 0))
                }
                getPaintDelegate().setShader(shaderState?.value as Shader?)
                color = null
                // The brush alpha is applied to the paint itself, because a shader brush has no
                // color to scale.
                TextPaintUtils.applyAlpha(this, alpha)
            }
        }

    }

    public fun applyColor(c: Long) {
        // An equal color is a no-op, and a value of 16L is never applied.
        if ((color == null || !ColorValue.equals(color!!.value, c)) && c != 16L) {
            color = ColorValue(c)
            setColor(Brush.toArgb(c))
            // Drops the cached shader so the solid color is drawn instead of an old gradient.
            shaderState = null
            shader = null
            shaderSize = null
            setShader(null)
        }
    }

    public fun setDrawStyle(drawStyle: DrawStyleCustom?) {
        // Null or an equal style is ignored; styles other than DrawStyleDefault and Stroke are
        // only stored.
        if (drawStyle != null && drawStyle != this.drawStyle) {
            this.drawStyle = drawStyle
            if (drawStyle == DrawStyleDefault) {
                this.style = Paint.Style.FILL
            } else if (drawStyle is Stroke) {
                // Every stroke setting goes through the delegate, which it creates if needed.
                getPaintDelegate().setStyle(1)
                getPaintDelegate().setStrokeWidth(drawStyle.width)
                (getPaintDelegate().strokePaint as Paint).strokeMiter = drawStyle.miter
                getPaintDelegate().setStrokeJoin(drawStyle.join)
                getPaintDelegate().setStrokeCap(drawStyle.cap)
                getPaintDelegate().setPathEffect(drawStyle.pathEffect)
            }
        }
    }

    public fun setShadow(shadow: Shadow?) {
        if (shadow != null && shadow != this.shadow) {
            this.shadow = shadow
            // Shadow.None removes the layer instead of drawing a transparent shadow.
            if (shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                // Android removes the shadow layer when the radius is 0, so a sharp shadow uses
                // the smallest positive float instead.
                val radius = if (shadow.blurRadius == 0f) {
                    Float.MIN_VALUE
                } else {
                    shadow.blurRadius
                }
                // The offset packs x as float bits in the high 32 bits and y in the low 32 bits.
                setShadowLayer(
                    radius,
                    Float.fromBits((shadow.offset shr 32).toInt()),
                    Float.fromBits((shadow.offset and 0xffffffffL).toInt()),
                    Brush.toArgb(shadow.color)
                )
            }
        }
    }

    public fun setTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration != null && textDecoration != this.textDecoration) {
            this.textDecoration = textDecoration
            val mask = textDecoration.mask
            // Each flag is set when its bit is in the mask: mask 3 turns on both underline and
            // strike-through, and mask 2 turns on only strike-through.
            this.isUnderlineText = (mask or 1) == mask
            this.isStrikeThruText = (mask or 2) == mask
        }
    }

    public fun setBlendMode(blendMode: Int) {
        // The delegate is touched only on a change, and the field is updated after the call.
        if (blendMode != this.blendMode) {
            getPaintDelegate().setBlendMode(blendMode)
            this.blendMode = blendMode
        }
    }
}
