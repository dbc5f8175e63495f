/*
 * Draws parts of a project's detail tab: an optional title, and a notice section made of
 * label/text rows laid out by DetailInfoRow.
 */
package app.screen.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.punch2.PunchProjectDetailSectionLabelAndTexts
import theme.AppTheme

/** The detail tab's title; none draws nothing. */
@Composable
fun ProjectDetailTitle(modifier: Modifier = Modifier, title: String?) {
    // A null or empty title returns before any layout, so it also takes up no padding space.
    if (title.isNullOrEmpty()) return
    Text(title, modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp), style = AppTheme.typography.title1)
}

/** The product notice: [label], then each of [content]'s rows (a divider above unless it is the first section). */
@Composable
fun ProductNoticeSection(modifier: Modifier = Modifier, label: String, content: PunchProjectDetailSectionLabelAndTexts?, isFirst: Boolean) {
    Column(modifier.fillMaxWidth()) {
        // Only sections after the first get a divider above them, so a stack of sections shows
        // lines only between them.
        if (!isFirst) HorizontalDivider(color = AppTheme.colors.line)
        Text(label, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), style = AppTheme.typography.title3)
        // Each row's texts are joined with line breaks, so ["A", "B"] shows as two lines beside
        // one label. A null content leaves just the divider and the label.
        content?.labelAndTexts?.forEach { row -> DetailInfoRow(label = row.label, text = row.texts.joinToString("\n")) }
    }
}

/** One label and its text, side by side. */
@Composable
fun DetailInfoRow(modifier: Modifier = Modifier, label: String, text: String) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        // The fixed 110dp label width lines the texts up in one column across rows. The weighted
        // text takes the rest of the width and wraps.
        Text(label, Modifier.width(110.dp), color = AppTheme.colors.secondaryText, style = AppTheme.typography.body4)
        Text(text, Modifier.weight(1f), style = AppTheme.typography.body4)
    }
}
