package app.ui.background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.AppTheme

/** The exam loading screen's backdrop: the theme's background over the given area. */
@Composable
fun LoadingBackground(modifier: Modifier = Modifier) = Box(modifier.background(AppTheme.colors.background))
