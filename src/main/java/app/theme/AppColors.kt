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
    // The other version's artist page (app.community6.CommunityUi): its top bar's fade and its chips.
    val HeaderGradientStart: Color = Color(0x66000000)
    val Transparent: Color = Color.Transparent
    val Surface: Color = ColorSchemes.defaultColorScheme.defaultBackground
    val Outline: Color = ColorSchemes.defaultColorScheme.outlinedButtonBorder
    // The ranking medals' counts and the picture viewer (app.community.navigation2.FarmUiKt).
    val gold: Color = Color(0xFFB8860B)
    val silver: Color = Color(0xFF6E7681)
    val bronze: Color = Color(0xFF8B5A2B)
    val viewerBackground: Color = Color.Black
    val viewerBar: Color = Color(0x99000000)
    val headerBackground: Color = ColorSchemes.defaultColorScheme.defaultBackground
    // The other version's photo trip (app.serialization.extra.PhotoPostsScreens): the viewer's black.
    val PhotoBackground: Color = viewerBackground
}
