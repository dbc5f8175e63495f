package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.ui.theme.AppTheme

/** The current composition's colour scheme (the one ThemedContent provides; else the default). */
@Composable
@ReadOnlyComposable
fun appColors(): ColorScheme = AppTheme.colors

/** The current composition's text styles. */
@Composable
@ReadOnlyComposable
fun appTypography(): TextStyles = AppTheme.typography
