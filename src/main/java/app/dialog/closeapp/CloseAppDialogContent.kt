/*
 * Shows the close_app string resource as a single Text. The RowScope receiver means it can only be
 * called inside a Row-scoped lambda.
 */
package app.dialog.closeapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import kr.landebex.solroro.R
import androidx.compose.foundation.layout.RowScope

/** The close-app dialog button's label. */
object CloseAppDialogContent {
    @Composable
    operator fun RowScope.invoke() {
        Text(stringResource(R.string.close_app))
    }
}
