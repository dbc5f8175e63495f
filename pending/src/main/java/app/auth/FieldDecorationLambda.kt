/*
 * One Function1 class supplies two different callbacks, and the public constructor that is used
 * decides which one. The private constructor stores every argument as Any, and invoke casts the
 * arguments back according to kind. Some fields change type with the kind: onAction is a () ->
 * Unit for kind 0 but a State<Color> for kind 1, and fallbackAction is a () -> Unit or a
 * State<Dp>.
 */
package app.auth

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.api2.MiscHelpers
import app.theme.ColorScheme
import app.ui7.RadioSize
import app.ui7.StrokeWidth
import app.util.flags.CodeInputState
import app.util.flags.CodeInputStateActive

/**
 * Kind 0 runs the keyboard action for a code input field; kind 1 draws the
 * circular indicator with its outline and optional inner fill.
 */
class FieldDecorationLambda private constructor(private val kind: Int, private val focused: Boolean, private val useAlternate: Boolean, private val state: Any, private val onAction: Any, private val fallbackAction: Any) : Function1<Any?, Unit> {

    constructor(state: CodeInputState, focused: Boolean, onAction: () -> Unit, useAlternate: Boolean, fallbackAction: () -> Unit) : this(0, focused, useAlternate, state, onAction, fallbackAction)

    constructor(state: ColorScheme, focused: Boolean, useAlternate: Boolean, onAction: State<Color>, fallbackAction: State<Dp>) : this(1, focused, useAlternate, state, onAction, fallbackAction)

    /**
     * The argument must match the kind: a KeyboardActionScope for kind 0 and a DrawScope for kind
     * 1. Any other argument type fails the cast with a ClassCastException.
     */
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                val scope = p1 as KeyboardActionScope
                val s = state
                // onAction runs only when the state is CodeInputStateActive and the field is
                // focused. Otherwise useAlternate decides whether fallbackAction runs, and when
                // both checks fail nothing happens.
                if (s is CodeInputStateActive && focused) {
                    (onAction as () -> Unit).invoke()
                } else if (useAlternate) {
                    (fallbackAction as () -> Unit).invoke()
                }
            }
            else -> {
                val scope = p1 as DrawScope
                val s = state as ColorScheme
                // The radius is half of RadioSize, converted to pixels with the scope's density.
                // If RadioSize were 20.dp, the circle radius would be 10.dp.
                val radiusDp = RadioSize / 2
                val radius = scope.run { radiusDp.toPx() }
                // focused and useAlternate together choose one of four scheme colors for the base
                // disc.
                val baseColor = if (focused) {
                    if (useAlternate) s.focusedAlternateColor else s.focusedColor
                } else {
                    if (useAlternate) s.alternateColor else s.defaultColor
                }
                MiscHelpers.drawCircleDefaults(scope, baseColor, radius)
                val strokePx = scope.run { StrokeWidth.toPx() }
                val radiusPx = scope.run { radiusDp.toPx() }
                // A stroke is centered on its path, so taking off half the stroke width keeps the
                // outline inside the disc. For example, radius 30px with a 4px stroke draws at
                // 28px and covers 26px to 30px.
                MiscHelpers.drawCircleDefaults(scope, (onAction as State<Color>).value, radiusPx - strokePx / 2, style = Stroke(width = strokePx))
                val elapsed = (fallbackAction as State<Dp>).value
                // The inner fill appears only while the State<Dp> value is above zero. That value,
                // in pixels and less half the stroke, becomes the fill radius.
                if (elapsed > 0.dp) {
                    MiscHelpers.drawCircleDefaults(scope, (onAction as State<Color>).value, scope.run { elapsed.toPx() } - strokePx / 2, style = Fill)
                }
            }
        }
    }
}
