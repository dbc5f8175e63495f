package app.dialog.closeapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text as SolroroText
import kr.landebex.solroro.R
import androidx.compose.foundation.layout.RowScope as GoalProgress

/** The close-app dialog button's label. */
object CloseAppDialogContent {
    @Composable
    operator fun GoalProgress.invoke() {
        SolroroText(stringResource(R.string.close_app))
    }
}
