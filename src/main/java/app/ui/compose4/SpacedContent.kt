package app.ui.compose4

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** The thin separator between two list rows, inset by padding on both sides. */
@Composable
fun showSpacedContent(modifier: Modifier? = null, padding: Dp = 0.dp) {
    HorizontalDivider((modifier ?: Modifier).padding(horizontal = padding), color = AppTheme.colors.defaultDivider)
}
