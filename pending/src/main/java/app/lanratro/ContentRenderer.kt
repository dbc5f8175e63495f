/*
 * Picks one of two deadline displays by kind: kind 0 draws contentRow, and every other value draws
 * RemainingTimeText.
 */
package app.lanratro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui5.RemainingTimeText
import app.ui5.contentRow
import kotlinx.datetime.Instant

public class ContentRenderer(
    private val kind: Int,
    private val modifier: Modifier,
    private val time: Instant,
    private val onFinished: () -> Unit,
) {
    @Composable
    public fun renderContent() {
        when(kind) {
            // Both branches receive the same modifier, time and onFinished arguments.
            0 -> contentRow(modifier = modifier, time = time, onFinished = onFinished)
            else -> RemainingTimeText(modifier = modifier, time = time, onFinished = onFinished)

        }
    }
}
