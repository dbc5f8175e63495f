/*
 * Holds a result screen's modifier, report and two callbacks, and on render passes them unchanged
 * to one of two route composables chosen by kind: 0 selects MelvoDexResultRoute, every other value
 * selects LessonResultRoute.
 */
package app.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callelio.SchoolMelvoDexReport

internal class ComponentContent(
    private val modifier: Modifier,
    private val report: SchoolMelvoDexReport,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val kind: Int
) {

    @Composable
    fun render() {
        // Kinds such as 1, 5 or -1 all fall to the else branch, so only exactly 0 reaches the
        // MelvoDex route.
        when (kind) {
            0 -> {
                MelvoDexResultRoute(
                    modifier,
                    report,
                    onClick,
                    onDismiss
                )
            }

            else -> {
                LessonResultRoute(
                    modifier,
                    report,
                    onClick,
                    onDismiss
                )
            }
        }

    }
}
