package app.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import kr.landebex.solroro.R
import androidx.compose.foundation.layout.RowScope as RowContentScope

/**
 * The "end" label of a row after its clock icon.
 */
object ClockIconRowContent {
    @Composable
    operator fun RowContentScope.invoke() {
        Text(stringResource(R.string.end))
    }
}
