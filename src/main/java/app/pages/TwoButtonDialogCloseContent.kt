/*
 * Draws the localized close string as text. It must be called with a RowScope receiver, so it fits
 * only row-based content slots.
 */
package app.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import kr.landebex.solroro.R
import androidx.compose.foundation.layout.RowScope

object TwoButtonDialogCloseContent {

    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.close)
        )
    }
}
