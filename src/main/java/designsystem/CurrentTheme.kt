package designsystem

import androidx.compose.runtime.Composable
import theme.AppColors
import theme.AppTheme
import theme.AppTypography

/** The theme's colours and text styles where a screen reads them (one theme, app.ui.theme.AppTheme). */
@Composable
fun currentColors(): AppColors = AppTheme.colors

@Composable
fun currentTypography(): AppTypography = AppTheme.typography
