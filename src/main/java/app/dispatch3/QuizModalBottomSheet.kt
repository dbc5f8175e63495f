package app.dispatch3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import lorrabex.ExamWrongContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

@OptIn(ExperimentalMaterial3Api::class)
class QuizModalBottomSheet(
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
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
        // until any of them changes. The sheet hides first; both actions run once it is hidden.
        val onButtonClick = remember(scope, sheetState, onRetry, onExit) {
            { scope.launch { sheetState.hide() }.invokeOnCompletion { onRetry(); onExit() }; Unit }
        }
        // The content always uses retry row 0, with isReceiving choosing the pass or ad icon.
        ExamWrongContent(
            true,
            title,
            onDismiss,
            onButtonClick,
            { Text(stringResource(R.string.lanratro_period_retry)) }
        )
    }
}
