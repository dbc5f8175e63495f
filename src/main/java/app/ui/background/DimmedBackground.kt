package app.ui.background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTheme

/** The dim layer behind a full-screen result. */
@Composable
fun DimmedBackground(modifier: Modifier = Modifier) = Box(modifier.background(AppTheme.colors.dimBackground))
