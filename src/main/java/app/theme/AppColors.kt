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
    // The vote detail's lines, outlined button and header fill where a vote gives no colour (VoteScreensKt).
    val Line: Color = ColorSchemes.defaultColorScheme.defaultDivider
    val ButtonBackground: Color = ColorSchemes.defaultColorScheme.defaultBackground
    val Border: Color = ColorSchemes.defaultColorScheme.outlinedButtonBorder
    val VoteBackground: Color = ColorSchemes.defaultColorScheme.secondaryBackground
}
