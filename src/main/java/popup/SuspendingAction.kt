/*
 * Acts as a suspend lambda that takes a CoroutineScope and calls show on the given SheetState. It
 * suspends until the sheet's show animation ends, and the scope argument is ignored.
 */
package popup

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SuspendingAction(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
