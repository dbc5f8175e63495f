/*
 * Builds the app's default text styles once, from two bundled font families, and exposes them as a
 * field and as the default of a static composition local. Every style goes through one helper that
 * fixes font padding and line-height placement, so the styles differ only in size, weight, family,
 * letter spacing and line height. textFamily ties four weights to four font files. A requested
 * weight that has no file of its own, such as the 350 light weight, is resolved by Compose's font
 * matching to one of those four files.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kr.landebex.solroro.R

/**
 * Only static state lives here. Both fields are built once when the object initializes and are
 * shared by every caller.
 */
object Typography {
    // Each family is built once and shared by all the styles that use it
    private val textFamily = FontFamily(
        Font(R.font.regular, FontWeights.regularWeight),
        Font(R.font.medium, FontWeights.mediumWeight),
        Font(R.font.bold, FontWeights.semiBoldWeight),
        Font(R.font.black, FontWeights.heavyWeight),
    )
    /**
     * With no weight given, Font registers the file at FontWeight.Normal, which is the
     * regularWeight that all the jalnan styles request.
     */
    private val jalnanFamily = FontFamily(Font(R.font.jalnan))

    /**
     * The suppression silences deprecation warnings in the helper. includeFontPadding = false
     * drops Android's extra font padding. Center with Trim.None splits the extra line height
     * equally above and below each line, including the first and last lines. For example, a 14sp
     * style at 1.5em gets a 21sp line height.
     */
    @Suppress("DEPRECATION")
    private fun style(size: TextUnit, weight: FontWeight, family: FontFamily, letterSpacing: TextUnit, lineHeight: TextUnit) =
        TextStyle(
            fontSize = size,
            fontWeight = weight,
            fontFamily = family,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
        )

    // TextStyles takes 26 positional arguments in the order heading1-6, title1-6, body1-6,
    // score1-7, currency1. Moving or inserting an entry here silently reassigns styles. The
    // first 18 use textFamily and the last 8 (score1-score7, currency1) use jalnanFamily.
    @JvmField
    val textStyles = TextStyles(
        style(34.sp, FontWeights.semiBoldWeight, textFamily, (-0.04).em, 1.1.em),
        style(24.sp, FontWeights.heavyWeight, textFamily, 0.sp, 1.1.em),
        style(24.sp, FontWeights.semiBoldWeight, textFamily, (-0.02).em, 1.1.em),
        style(18.sp, FontWeights.heavyWeight, textFamily, 0.sp, 1.1.em),
        style(18.sp, FontWeights.semiBoldWeight, textFamily, 0.sp, 1.1.em),
        style(18.sp, FontWeights.mediumWeight, textFamily, 0.sp, 1.1.em),
        style(18.sp, FontWeights.mediumWeight, textFamily, 0.sp, 1.5.em),
        style(15.sp, FontWeights.mediumWeight, textFamily, 0.sp, 1.5.em),
        style(14.sp, FontWeights.mediumWeight, textFamily, 0.sp, 1.5.em),
        style(14.sp, FontWeights.mediumWeight, textFamily, (-0.04).em, 1.5.em),
        style(12.sp, FontWeights.semiBoldWeight, textFamily, 0.sp, 1.5.em),
        style(12.sp, FontWeights.mediumWeight, textFamily, 0.sp, 1.5.em),
        style(24.sp, FontWeights.regularWeight, textFamily, 0.sp, 1.5.em),
        style(16.sp, FontWeights.regularWeight, textFamily, 0.sp, 1.5.em),
        style(14.sp, FontWeights.lightWeight, textFamily, 0.sp, 1.5.em),
        style(12.sp, FontWeights.regularWeight, textFamily, 0.sp, 1.5.em),
        style(10.sp, FontWeights.mediumWeight, textFamily, 0.sp, 1.5.em),
        style(10.sp, FontWeights.regularWeight, textFamily, 0.sp, 1.5.em),
        style(55.sp, FontWeights.regularWeight, jalnanFamily, 0.sp, 1.1.em),
        style(30.sp, FontWeights.regularWeight, jalnanFamily, 0.sp, 1.1.em),
        style(28.sp, FontWeights.regularWeight, jalnanFamily, 0.sp, 1.1.em),
        style(25.sp, FontWeights.regularWeight, jalnanFamily, 0.sp, 1.1.em),
        style(20.sp, FontWeights.regularWeight, jalnanFamily, 0.sp, 1.1.em),
        style(18.sp, FontWeights.regularWeight, jalnanFamily, 0.sp, 1.1.em),
        style(10.sp, FontWeights.regularWeight, jalnanFamily, 0.sp, 1.5.em),
        style(24.sp, FontWeights.regularWeight, jalnanFamily, 0.sp, 1.5.em),
    )

    /**
     * This is a static local, so providing a different TextStyles recomposes everything under the
     * provider, not only its readers. Reading it with no provider yields textStyles.
     */
    @JvmField
    val resolver: ProvidableCompositionLocal<TextStyles> = staticCompositionLocalOf { textStyles }
}
