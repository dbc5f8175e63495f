/*
 * Lays out one label-and-value row: the title at a fixed width in the secondary text colour, a 10
 * dp gap, then the subtitle. Rows that share one labelWidth therefore line their values up in a
 * single column.
 */
@file:JvmName("UiComponents")

package app.ui.content2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/**
 * A label of [labelWidth] dp and its value on one row (its compiled restart lambda is app.ui.compose.ArgForwarder).
 */
@Composable
fun TitleSubtitleRow(labelWidth: Float, title: String, subtitle: String, modifier: Modifier) {
    // The 14 dp top padding is applied after the caller's modifier, which spaces stacked rows
    // apart.
    Row(modifier = modifier.padding(top = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, modifier = Modifier.width(labelWidth.dp), color = LocalAppColors.current.secondaryText)
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = subtitle)
    }
}
