package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import app.theme.ColorScheme
import app.theme.ColorSchemeHolder
import app.theme.TextStyles
import app.theme.Typography

// The names the screens import for the app's design system. Each stands for the one class or
// local of app.theme / app.ui.theme that holds it, so there is one theme under both names.
typealias AppTheme = app.ui.theme.AppTheme
typealias AppColors = ColorScheme
typealias AppTypography = TextStyles

val LocalAppColors: ProvidableCompositionLocal<ColorScheme> = ColorSchemeHolder.colorSchemeLocal
val LocalAppTypography: ProvidableCompositionLocal<TextStyles> = Typography.resolver

// Brand colours of the sign-in buttons.
val AppleButtonColor = Color(0xFF000000)
val GoogleBorderColor = Color(0xFFDCDCDC)
val TwitterButtonColor = Color(0xFF1DA1F2)

// The colour of primary text (a chosen value in a form): the scheme's text on the background.
val TextPrimary = app.ui.theme.ColorTokens.onBackground
