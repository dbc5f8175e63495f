/*
 * Wraps content in a Material theme. When asked, and on Android 12 or later, its colours come from
 * the device wallpaper; otherwise they come from a fixed light scheme built from ColorTokens, and
 * its text styles always come from AppTypography. The colors and typography accessors read the
 * app's own design-system values from composition locals, apart from the Material scheme.
 */
package app.ui.theme

import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import app.theme.ColorSchemeHolder
import app.theme.TextStyles
import app.theme.Typography

object AppTheme {
   /** The app's design-system colours (app.theme.ColorScheme) in the current composition. */
   val colors: app.theme.ColorScheme
      @Composable @ReadOnlyComposable get() = ColorSchemeHolder.colorSchemeLocal.current

   /** The app's design-system text styles in the current composition. */
   val typography: TextStyles
      @Composable @ReadOnlyComposable get() = Typography.resolver.current

   /**
    * This scheme is light only, built with lightColorScheme, so darkTheme has no effect when
    * dynamic colour is off or unavailable.
    */
   @JvmField
   val fallbackColors: ColorScheme = lightColorScheme(
      primary = ColorTokens.primary,
      onPrimary = ColorTokens.background,
      background = ColorTokens.background,
      onBackground = ColorTokens.onBackground,
      surface = ColorTokens.surface,
      onSurface = ColorTokens.onBackground,
      onSurfaceVariant = ColorTokens.onBackground,
   )

   /**
    * shapes defaults to the enclosing MaterialTheme's shapes, so an outer theme's shapes carry
    * through unless a caller overrides them.
    */
   @JvmStatic
   @Composable
   fun Theme(
      darkTheme: Boolean = false,
      dynamicColor: Boolean = false,
      shapes: Shapes = MaterialTheme.shapes,
      content: @Composable () -> Unit,
   ) {
      val context = LocalContext.current
      // Dynamic schemes need API 31 (S); below it, or with dynamicColor false, fallbackColors is
      // used whatever darkTheme says.
      val colors = if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
      } else {
         fallbackColors
      }
      MaterialTheme(colorScheme = colors, shapes = shapes, typography = AppTypography.typography, content = content)
   }
}
