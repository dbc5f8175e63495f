/*
 * Chooses the popup body by screen index. Index zero shows the base case, one and two show delayed
 * content timed from the given time plus 200 ms, three puts a waiting caption above delayed
 * content, and any other index shows a date field that calls onClick.
 */
package app.popup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.milliseconds
import kr.landebex.solroro.R

class PopupComposable(
    private val textState: DateTime?,
    private val onClick: () -> Unit,
    private val screenIndex: Int,
) {
    @Composable
    operator fun invoke() {
        when (screenIndex) {
            0 -> ComposableCaseZero(null, textState, onClick)
            // The target is textState plus 200 ms with a 50 ms value; textState must be non-null
            // for this index, or the !! throws.
            1 -> showDelayed(textState!!.plus(200.milliseconds), 50.milliseconds, onClick, ComposableCaseOne.content)
            // Same timing as index one, with the case-two content instead.
            2 -> showDelayed(
                textState!!.plus(200.milliseconds),
                50.milliseconds,
                onClick,
                ComposableCaseTwo.content,
            )
            3 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.popup_now_ad_waiting))
                Spacer(Modifier.height(8.dp))
                // Times from textState itself and leaves showDelayed's second parameter at its
                // default.
                showDelayed(textState!!, onFinish = onClick, content = ComposableCaseThree.content)
            }
            else -> ComposableCaseDefault(
                text = textState?.let { formatDateTime(it, DateFormatType.Date2) } ?: "",
                placeholder = stringResource(R.string.enter_your_date_of_birth),
                alignment = ContentAlignment.Center,
                iconRes = R.drawable.ic_arrow_right_medium_normal,
                onClick = onClick,
            )
        }
    }
}
