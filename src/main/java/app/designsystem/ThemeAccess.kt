package app.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.ColorScheme
import app.theme.TextStyles
import app.ui.theme.AppTheme

/** The design system's colours in the current composition (AppTheme.colors). */
@Composable
@ReadOnlyComposable
fun themeColors(): ColorScheme = AppTheme.colors

/** The design system's text styles in the current composition (AppTheme.typography). */
@Composable
@ReadOnlyComposable
fun themeTypography(): TextStyles = AppTheme.typography

/** themeColors() read as a property (the exam and notice screens of alrolio/navigation). */
val appColors: ColorScheme @Composable @ReadOnlyComposable get() = AppTheme.colors

/** themeTypography() read as a property. */
val appTypography: TextStyles @Composable @ReadOnlyComposable get() = AppTheme.typography
