/*
 * After a short wait, shows one of two paging item sets, chosen by whether the held state's
 * keyword is empty.
 */
package app.community3

import androidx.compose.runtime.MutableState
import app.state2.PagingItems
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class DelayedStateLambda(
    private val onEmpty: PagingItems,
    private val onNotEmpty: PagingItems,
    private val stateHolder: MutableState<InvitedMemberUiState>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(100.toDuration(DurationUnit.MILLISECONDS))
        // The keyword is read after the delay, so edits made during the wait decide the branch.
        if (this.stateHolder.value.keyword.length == 0)
            this.onEmpty.show()
        else
            this.onNotEmpty.show()
    }
}
