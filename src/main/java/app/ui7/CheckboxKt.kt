/*
 * Builds a 22dp toggleable checkbox. The Box handles clicks, the checkbox accessibility role and
 * the ripple. A Canvas draws the fill and outline through CheckboxDrawer, and a tinted check icon
 * is drawn on top in both states: onPrimary when checked, the surface color when unchecked. Colors
 * come from checkboxColorDefaults, which reuses the theme's cached CheckboxColors or builds and
 * stores a set on first use.
 */
package app.ui7

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme3.ColorPalette
import app.ui.rewards.TintedImage
import kr.landebex.solroro.R
import theme.LocalAppColors

/**
 * CheckboxDrawer derives the outline size and inset from IconSize and BorderWidth, and the corner
 * radius from Spacing.
 */
val IconSize = 22.dp
val BorderWidth = 1.dp
val Spacing = 3.dp

@Composable
fun Checkbox(modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean = true, interactionSource: MutableInteractionSource? = null) {
    val defaultColors = checkboxColorDefaults()
    // The ripple radius is IconSize / 1.4, about 15.7dp.
    Box(
        modifier = modifier.size(IconSize).toggleable(
            value = checked,
            interactionSource = interactionSource,
            // No ripple when an interaction source is supplied
            indication = if (interactionSource != null) null else ripple(radius = IconSize / 1.4f),
            enabled = enabled,
            role = Role.Checkbox,
            onValueChange = onCheckedChange
        ),
        contentAlignment = Alignment.Center
    ) {
        Canvas(Modifier.size(IconSize)) { CheckboxDrawer(defaultColors, checked, enabled) }
        val checkmarkColor = if (checked) LocalAppColors.current.onPrimary else ColorPalette.surface
        // Remembering the lambda keyed on the color keeps the same tint function instance until
        // the color changes.
        val paint: () -> Color = remember(checkmarkColor) { { checkmarkColor } }
        TintedImage(iconRes = R.drawable.ic_check_small_bold, tint = paint)
    }
}

// Built once per theme and cached on it
@Composable
fun checkboxColorDefaults(): CheckboxColors {
    // The cache is stored on the current color object, so each distinct LocalAppColors instance
    // builds its own set.
    val colors = LocalAppColors.current
    return colors.checkboxColors ?: CheckboxColors(
        colors.primary,
        ColorPalette.surface,
        colors.outline,
        ColorPalette.disabledFill,
        ColorPalette.disabledUncheckedFill,
        colors.outline
    ).also { cv ->
        colors.checkboxColors = cv
    }
}
