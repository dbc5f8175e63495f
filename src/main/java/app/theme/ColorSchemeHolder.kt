package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * ThemedContent provides its scheme through colorSchemeLocal; outside it, readers get the
 * default scheme.
 */
object ColorSchemeHolder {
    @JvmField
    val colorSchemeLocal: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorSchemes.defaultColorScheme }
}
