package app.theme

import androidx.compose.ui.graphics.Color

/** Fixed colours the post components name outside the composition: the scheme's default values. */
object AppColors {
    val Primary: Color = ColorSchemes.defaultColorScheme.primary
    val Gray: Color = ColorSchemes.defaultColorScheme.secondaryBorder
    // A selected pill's fill, under white text: the filled button's background.
    val PrimaryContainer: Color = ColorSchemes.defaultColorScheme.buttonBackground
    val PodoJelly: Color = ColorSchemes.defaultColorScheme.podoJellyText
    val Solroro: Color = ColorSchemes.defaultColorScheme.solroroText
}
