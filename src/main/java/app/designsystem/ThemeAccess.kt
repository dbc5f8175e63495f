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
