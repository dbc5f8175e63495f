/*
 * Refreshes the page by raising a flag in the view model's UI state, running five fetches at once
 * in the given scope, and lowering the flag once all have finished.
 */
package app.mypage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun refreshMyPage(
    scope: CoroutineScope,
    viewModel: MyPageViewModel
) {
    val mutableState = viewModel.uiState
    while (true) {
        val currentState = mutableState.value
        // The compare-and-set retry loop rebuilds the state from the value just read, so an update
        // made by another coroutine in between is not overwritten; the first positional property
        // of the copy is set to true here and to false below.
        if (mutableState.compareAndSet(currentState, currentState.copy(true))) {
            break
        }
    }
    listOf(
        scope.launch { viewModel.getRecentOrder() },
        scope.launch { viewModel.getQnaList() },
        scope.launch { loadBannersJob(viewModel) },
        scope.launch { loadBadgesJob(viewModel) },
        scope.launch { loadPointsJob(viewModel) }
    ).joinAll()
    // This is reached only after joinAll returns, once all five launched jobs have completed.
    while (true) {
        val currentState = mutableState.value
        if (mutableState.compareAndSet(currentState, currentState.copy(false))) {
            break
        }
    }
}
