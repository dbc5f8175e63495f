/*
 * Wraps a dialog's content in a full-width column drawn on a rounded card background.
 */
package design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A rounded card on the theme's card colour that holds a dialog's content. */
@Composable
fun ContentCard(content: @Composable ColumnScope.() -> Unit) {
    // The background is applied before the padding, so the colour fills the whole card and the 16
    // dp inset applies only to the content.
    Column(
        modifier = Modifier.fillMaxWidth().background(AppTheme.colors.cardBackground, RoundedCornerShape(12.dp)).padding(16.dp),
        content = content,
    )
}
