package kr.landebex.solroro.ui.theme

import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme

/** The app's theme under the name the hall of fame's fragment gives it: AppTheme's. */
@Composable
fun SolroroTheme(content: @Composable () -> Unit) = AppTheme.Theme(content = content)
