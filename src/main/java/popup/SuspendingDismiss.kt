package popup

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SuspendingDismiss(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Like SuspendingAction, this suspends until the sheet has finished hiding.
        sheetState.hide()
    }
}
