/*
 * Defines the Material Typography that the app theme installs, with every style drawn from one
 * four-weight font family through a single style builder. Only size, weight and line height vary
 * between roles: headlines use weight 700, titles and labels 500, and body styles 400.
 */
package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kr.landebex.solroro.R

object AppTypography {
   /**
    * Compose picks the font resource matching each style's weight, so weights 400, 500, 700 and
    * 900 map to the regular, medium, bold and black files.
    */
   private val fontFamily = FontFamily(
      Font(R.font.regular, FontWeight.Normal),
      Font(R.font.medium, FontWeight.Medium),
      Font(R.font.bold, FontWeight.Bold),
      Font(R.font.black, FontWeight.Black),
   )

   // Every style shares -0.1sp letter spacing and the same platform style.
   @Suppress("DEPRECATION")
   private fun style(size: TextUnit, weight: FontWeight, lineHeight: TextUnit) = TextStyle(
      fontSize = size,
      fontWeight = weight,
      fontFamily = fontFamily,
      letterSpacing = (-0.1).sp,
      lineHeight = lineHeight,
      platformStyle = PlatformTextStyle(includeFontPadding = false),
   )

   private val headlineWeight = FontWeight.W700
   /**
    * Labels reuse this title weight too, so changing it moves both groups.
    */
   private val titleWeight = FontWeight.W500

   /**
    * Display styles are not set here, so they keep Material's defaults rather than this font
    * family and spacing.
    */
   @JvmField
   val typography = Typography(
      // Headlines keep a 28sp line height at every size, so headlineSmall at 16sp gets 12sp of
      // leading.
      headlineLarge = style(20.sp, headlineWeight, 28.sp),
      headlineMedium = style(18.sp, headlineWeight, 28.sp),
      headlineSmall = style(16.sp, headlineWeight, 28.sp),
      titleLarge = style(18.sp, titleWeight, 23.sp),
      titleMedium = style(16.sp, titleWeight, 23.sp),
      titleSmall = style(15.sp, titleWeight, 23.sp),
      bodyLarge = style(16.sp, FontWeight.W400, 23.sp),
      bodyMedium = style(14.sp, FontWeight.W400, 20.sp),
      bodySmall = style(12.sp, FontWeight.W400, 18.sp),
      labelLarge = style(14.sp, titleWeight, 20.sp),
      labelMedium = style(12.sp, titleWeight, 20.sp),
      // The only fractional line height.
      labelSmall = style(10.sp, titleWeight, 14.5.sp),
   )
}
