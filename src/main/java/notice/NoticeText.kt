package notice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppTheme

/** A notice under a section: a marked line in the caption style. */
@Composable
fun NoticeText(text: String) {
    Text("* $text", color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
}
