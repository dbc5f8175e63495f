/*
 * Draws one vertically centred row made of a label, then a 6 dp gap, then the text and
 * description, in one of two layouts chosen by kind. A kind of 0 puts the label in
 * TitleAndSubtitle with 4 dp side and 11 dp vertical padding. Any other value puts it in
 * CircleIconPlaceholder with 16 dp side and 6 dp vertical padding.
 */
package app.feed2

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.CircleIconPlaceholder
import designsystem.DescriptionText
import designsystem.TitleAndSubtitle

@Composable
fun WeightedTextRow(
    kind: Int,
    label: String,
    text: String,
    description: String,
) {
    when (kind) {
        0 -> {
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height instead
            // of letting it grow to the space offered.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = 4.dp, vertical = 11.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TitleAndSubtitle(null, label)
                Spacer(Modifier.width(6.dp))
                // weight(1f) gives the description whatever width is left after the label and the
                // spacer, so long text stays within the row.
                DescriptionText(Modifier.weight(1f), text, description)
            }
        }

        else -> {
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircleIconPlaceholder(null, label)
                Spacer(Modifier.width(6.dp))
                DescriptionText(Modifier.weight(1f), text, description)
            }
        }
    }
}
