package app.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text as SolroroText
import kr.landebex.solroro.R
import androidx.compose.foundation.layout.RowScope as SolroroTwoButtonDialogScope

object TwoButtonDialogCloseContent {

    /**
     * The dialog button label comes from the localized close string.
     */
    @Composable
    operator fun SolroroTwoButtonDialogScope.invoke() {
        SolroroText(
            text = stringResource(R.string.close)
        )
    }
}
