package popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The labels of a popup's buttons. */
object PopupLabels {
    val confirm: String
        @Composable get() = stringResource(R.string.confirm)
}
