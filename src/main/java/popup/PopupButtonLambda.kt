/*
 * Supplies popup button labels: each of the four shared companion instances fixes a position, and
 * invoking one inside a composition picks the text to show.
 */
package popup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kr.landebex.solroro.R

class PopupButtonLambda(
    private val position: Int
) {
    companion object {
        val WAIT_REPLY = PopupButtonLambda(0)
        val WAIT_POST = PopupButtonLambda(1)
        val CONFIRM = PopupButtonLambda(2)
        val CONFIRM_ALT = PopupButtonLambda(3)
    }

    // Positions 0 and 1 receive the remaining Duration, the others the button row's scope.
    @Composable
    operator fun invoke(
        value: Any?
    ) {
        when (position) {
            0 -> {
                // toLong truncates to whole seconds and one is then added. So 2.4 seconds left
                // shows 3 and 0.5 shows 1, and 0 is never shown. A non-Duration argument throws
                // ClassCastException.
                Text(
                    stringResource(
                        R.string.popup_wait_reply,
                        ((value as Duration).toLong(DurationUnit.SECONDS) + 1L).toString()
                    )
                )
            }

            1 -> {
                Text(
                    stringResource(
                        R.string.popup_wait_post,
                        ((value as Duration).toLong(DurationUnit.SECONDS) + 1L).toString()
                    )
                )
            }

            2 -> {
                Text(
                    stringResource(R.string.confirm)
                )
            }

            else -> {
                // Position 3 (CONFIRM_ALT) lands here and renders the same confirm text as
                // position 2.
                Text(
                    stringResource(R.string.confirm)
                )
            }
        }
    }
}
