package sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The labels of a sheet's buttons. */
object SheetLabels {
    val confirm: String
        @Composable get() = stringResource(R.string.confirm)
}
