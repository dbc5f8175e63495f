/*
 * Builds, once at class load, the single typography object the theme passes to its container. Four
 * font resources (regular, medium, bold, black) are grouped into one family that every style
 * shares. Twelve text styles are then derived from it; within each group only the size, the weight
 * and the line height vary, while the letter spacing is always -0.1 and each one gets
 * PlatformTextStyle(false).
 */
package app.ui.theme;

import androidx.compose.material3.h4_2;

import com.bumptech.glide.d_2;

import collections.ArraysKt;

import kr.landebex.solroro.R;

import textfont.Font;
import textfont.FontListFontFamily;
import textfont.FontWeight;

import textstyle.PlatformTextStyle;
import textstyle.TextStyle;

import util.DataBindingUtils;

public abstract class AppTypography {
   public static final h4_2 typography;

   static {
      // All four fonts take the same trailing argument 12, and each is registered under its own
      // weight, so a style asking for Normal, Medium, Bold or Black resolves to the matching
      // resource.
      FontListFontFamily fontFamily = new FontListFontFamily(ArraysKt.toList(new Font[]{d_2.g(R.font.regular, FontWeight.Normal, 12), d_2.g(R.font.medium, FontWeight.Medium, 12), d_2.g(R.font.bold, FontWeight.Bold, 12), d_2.g(R.font.black, FontWeight.Black, 12)}));
      // Headlines use W700 at 20, 18 and 16 sp, all with a 28 sp line height, so the smaller
      // headlines get more relative leading.
      FontWeight headlineWeight = FontWeight.W700;
      TextStyle headlineLarge = new TextStyle(0L, DataBindingUtils.intToSp(20), headlineWeight, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.intToSp(28), new PlatformTextStyle(false), null, 16121689);
      TextStyle headlineMedium = new TextStyle(0L, DataBindingUtils.intToSp(18), headlineWeight, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.intToSp(28), new PlatformTextStyle(false), null, 16121689);
      TextStyle headlineSmall = new TextStyle(0L, DataBindingUtils.intToSp(16), headlineWeight, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.intToSp(28), new PlatformTextStyle(false), null, 16121689);
      // Titles and labels both use this W500 weight; titles run 18, 15 and 16 sp with a 23 sp line
      // height.
      FontWeight titleWeight = FontWeight.W500;
      TextStyle titleLarge = new TextStyle(0L, DataBindingUtils.intToSp(18), titleWeight, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.intToSp(23), new PlatformTextStyle(false), null, 16121689);
      TextStyle titleMedium = new TextStyle(0L, DataBindingUtils.intToSp(16), titleWeight, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.intToSp(23), new PlatformTextStyle(false), null, 16121689);
      TextStyle titleSmall = new TextStyle(0L, DataBindingUtils.intToSp(15), titleWeight, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.intToSp(23), new PlatformTextStyle(false), null, 16121689);
      // Labels run 14, 12 and 10 sp; the large and medium labels use a 20 sp line height, while
      // the small one uses the fractional 14.5 sp.
      TextStyle labelLarge = new TextStyle(0L, DataBindingUtils.intToSp(14), titleWeight, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.intToSp(20), new PlatformTextStyle(false), null, 16121689);
      TextStyle labelMedium = new TextStyle(0L, DataBindingUtils.intToSp(12), titleWeight, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.intToSp(20), new PlatformTextStyle(false), null, 16121689);
      TextStyle labelSmall = new TextStyle(0L, DataBindingUtils.intToSp(10), titleWeight, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.doubleToSp(14.5), new PlatformTextStyle(false), null, 16121689);
      // Body styles use W400 at 16, 14 and 12 sp, and each gets its own line height of 23, 20 and
      // 18 sp.
      TextStyle bodyLarge = new TextStyle(0L, DataBindingUtils.intToSp(16), FontWeight.W400, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.intToSp(23), new PlatformTextStyle(false), null, 16121689);
      TextStyle bodyMedium = new TextStyle(0L, DataBindingUtils.intToSp(14), FontWeight.W400, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.intToSp(20), new PlatformTextStyle(false), null, 16121689);
      TextStyle bodySmall = new TextStyle(0L, DataBindingUtils.intToSp(12), FontWeight.W400, null, fontFamily, DataBindingUtils.doubleToSp(-0.1), null, null, DataBindingUtils.intToSp(18), new PlatformTextStyle(false), null, 16121689);
      // The argument order here is headline, title, body, label, which differs from the
      // declaration order above; reordering the arguments would put styles into the wrong slots.
      typography = new h4_2(headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, 7);
   }
}
