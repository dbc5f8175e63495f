/*
 * Carries a lesson report, an enabled flag and two callbacks, and on render forwards them in the
 * same order to LessonReportCard when kind is 0, or to LessonReportActions for any other kind.
 */
package app.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callelio.LessonReport

internal class LessonComponentContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val report: LessonReport,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val kind: Int
) {

    @Composable
    fun render() {
        // For example, kind 1 and kind -1 both render LessonReportActions; only exactly 0 renders
        // the card.
        when (kind) {
            0 -> {
                LessonReportCard(
                    modifier,
                    enabled,
                    report,
                    onClick,
                    onDismiss
                )
            }

            else -> {
                LessonReportActions(
                    modifier,
                    enabled,
                    report,
                    onClick,
                    onDismiss
                )
            }
        }
    }
}
