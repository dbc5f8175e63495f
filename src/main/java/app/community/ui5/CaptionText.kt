package app.community.ui5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTheme

/** A section's caption line (the popular articles' title). */
@Composable
fun CaptionText(modifier: Modifier?, text: String) {
    Text(text = text, modifier = modifier ?: Modifier, style = AppTheme.typography.title3)
}
