/*
 * Stacks a title above a subtitle with a 4 dp gap between them, and gives the title a fixed height
 * that the caller chooses.
 */
package app.community4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CommunityTextContent(
    title: String, titleHeight: Dp, subtitle: String
) {
    Column {
        // The fixed height keeps this row at titleHeight whatever the title's length, with the
        // text aligned to the end.
        Text(title, modifier = Modifier.height(titleHeight), textAlign = TextAlign.End)
        Spacer(Modifier.height(4.dp))
        Text(subtitle)
    }
}
