package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The current composition's colour scheme (the one ThemedContent provides; else the default). */
@Composable
@ReadOnlyComposable
fun appColors(): ColorScheme = ColorSchemeHolder.colorSchemeLocal.current

/** The current composition's text styles. */
@Composable
@ReadOnlyComposable
fun appTypography(): TextStyles = Typography.resolver.current
