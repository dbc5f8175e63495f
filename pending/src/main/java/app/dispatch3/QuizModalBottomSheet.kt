package app.dispatch3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.community.ui4.stringResource
import lorrabex.CommonUiHelpers
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.R
import app.ui.compose5.q2

class QuizModalBottomSheet(
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: q2,
    private val onRetry: () -> Unit,
    private val onExit: () -> Unit,
    private val isReceiving: Boolean,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val title = stringResource(
            id = R.string.lanratro_period_wrong_subtitle
        )
        // Keyed on the scope, the sheet and both callbacks, so recompositions reuse one handler
        // until any of them changes.
        val onButtonClick = remember(scope, sheetState, onRetry, onExit) {
            DeferredChainAction(scope, sheetState, onRetry, onExit)
        }
        // The content always uses retry row 0, with isReceiving choosing the pass or ad icon.
        CommonUiHelpers.ExamWrongContent(
            true,
            title,
            onDismiss,
            onButtonClick,
            { QuizDialogContent(isReceiving, 0)(this) }
        )
    }
}
