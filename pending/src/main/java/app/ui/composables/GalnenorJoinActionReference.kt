/*
 * Runs one of five view model actions when called: clearing the entered amount, showing or hiding
 * the confirm dialog, starting a join submit, or hiding the end error dialog. Each state change
 * loops on compareAndSet over uiStateFlow, rereading and recopying until its write wins, so fields
 * changed by another writer meanwhile are kept.
 */
package app.ui.composables

import androidx.lifecycle.viewModelScope
import app.galnenor.official.Hide
import app.galnenor.official.Show
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel

/**
 * Reference to one of the [OfficialGalnenorJoinViewModel] actions, chosen by [actionType].
 */
internal class GalnenorJoinActionReference(
    private val viewModel: OfficialGalnenorJoinViewModel,
    private val actionType: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionType) {
            0 -> {
                val flow = viewModel.uiStateFlow
                do { val c = flow.value } while (!flow.compareAndSet(c, c.copy(inputAmount = 0L)))
            }
            1 -> {
                // Ranking and ralveNo are read once from uiState before the loop, so retries reuse
                // them and only the dialog field is copied onto the latest state.
                val c = viewModel.uiState.value
                val ranking = c.galnenorVoteInfo.ranking
                val flow = viewModel.uiStateFlow
                do {
                    val state = flow.value
                    val newState = state.copy(
                        officialGalnenorConfirmDialogState = Show(ranking.name, ranking.groupName, c.galnenorVoteInfo.ralveNo)
                    )
                } while (!flow.compareAndSet(state, newState))
            }
            2 -> {
                val flow = viewModel.uiStateFlow
                do { val c = flow.value } while (!flow.compareAndSet(c, c.copy(officialGalnenorConfirmDialogState = Hide)))
            }
            3 -> {
                // A call while isGalnenorRequesting is true does nothing; otherwise
                // submitGalnenorJoin runs in viewModelScope.
                if (!viewModel.uiState.value.isGalnenorRequesting) {
                    viewModel.viewModelScope.launch { viewModel.submitGalnenorJoin() }
                }
            }
            else -> {
                // Any actionType outside 0 to 3, negatives included, lands here.
                val flow = viewModel.uiStateFlow
                do { val c = flow.value } while (!flow.compareAndSet(c, c.copy(showEndErrorDialog = false)))
            }
        }
    }
}
