/*
 * Draws a 22dp radio button on a Canvas as three layers: a filled background circle, a 1dp ring
 * and an inner dot whose radius animates over 100 ms. Colors come from a RadioColors set cached on
 * the current palette. The enabled and selected flags pick one of four dot colors and one of four
 * background colors. The whole area is selectable with the RadioButton role and an unbounded
 * ripple, and clicks reach onClick only while enabled.
 */
package app.ui7

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import radio.RadioColors
import app.theme3.ColorPalette
import theme.LocalAppColors

private val DotPadding = 3.dp
private val RadioSize = 22.dp
private val DotDiameter = 14.35.dp
private val StrokeWidth = 1.dp

@Composable
fun RadioButton(
    modifier: Modifier,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The cache lives on the palette instance, so every RadioButton reading the same palette
    // reuses the first-built set, and later palette changes are not reflected while radioColors is
    // non-null.
    val pixelPalette = LocalAppColors.current
    // The colors are built once and cached on the palette
    val colors =
        pixelPalette.radioColors
            ?: RadioColors(
                pixelPalette.accent,
                ColorPalette.neutral,
                pixelPalette.outline,
                ColorPalette.neutral,
                ColorPalette.disabledSelected,
                ColorPalette.neutral,
                pixelPalette.outline,
                ColorPalette.disabledBackground,
            )
                .also { pixelPalette.radioColors = it }
    // Example: selecting animates the radius from 0 to 14.35 / 2 = 7.175dp in 100 ms, and
    // deselecting shrinks it back to 0.
    val radius by
        animateDpAsState(
            targetValue = if (selected) DotDiameter / 2 else 0.dp,
            animationSpec = tween(100),
            label = "RadioButtonDot",
        )
    val targetDotColor = when {
        enabled && selected -> colors.enabledSelected // color for an enabled, selected RadioButton
        enabled && !selected -> colors.enabledUnselected // color for an enabled, unselected RadioButton
        !enabled && selected -> colors.disabledSelected // color for a disabled, selected RadioButton
        else -> colors.disabledUnselected // color for a disabled, unselected RadioButton
    }
    // Enabled buttons animate the color change, while disabled ones switch at once through
    // rememberUpdatedState; both paths give a State, so the Canvas reads dotColor.value the same
    // way.
    val dotColor =
        if (enabled) animateColorAsState(targetDotColor, tween(100), label = "enabled color")
        else rememberUpdatedState(targetDotColor)

    // The ripple is unbounded with radius 22dp / 1.4 ≈ 15.7dp, so it spreads slightly past the
    // button's edge.
    val selectableModifier = Modifier
        .selectable(
            selected = selected,
            interactionSource = null,
            indication = ripple(false, radius = RadioSize / 1.4f),
            enabled = enabled,
            role = Role.RadioButton,
            onClick = onClick,
        )
    // The 22dp box is clickable, and padding leaves only 16dp inside it; requiredSize then forces
    // the canvas back to 22dp, centered, so the drawing spans the full clickable area.
    val location = Modifier
        .size(RadioSize)
        .then(selectableModifier)
        .wrapContentSize(Alignment.Center)
        .padding(DotPadding)
        .requiredSize(RadioSize)

    Canvas(modifier = location) {
        val strokeWidth = StrokeWidth.toPx()
        // Unlike the dot color, the background color is not animated and changes immediately.
        val backgroundColor = when {
            enabled && selected -> colors.enabledSelectedBackground
            enabled && !selected -> colors.enabledUnselectedBackground
            !enabled && selected -> colors.disabledSelectedBackground
            else -> colors.disabledUnselectedBackground
        }
        // Draw the radio button
        drawCircle(
            color = backgroundColor,
            radius = size.minDimension / 2,
        )
        // The radius is inset by half the stroke so the 1dp ring stays inside the canvas: on a
        // 22dp canvas this is 11 − 0.5 = 10.5dp.
        drawCircle(
            color = dotColor.value,
            radius = size.minDimension / 2 - strokeWidth / 2,
            style = Stroke(strokeWidth),
        )
        // The dot is drawn last so it sits above the ring and background; at radius 0 nothing
        // appears.
        drawCircle(
            color = dotColor.value,
            radius = radius.toPx(),
        )
    }
}
