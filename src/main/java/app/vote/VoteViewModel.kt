package app.vote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.CurrencyType
import app.pages.InputVotingUiState
import app.repository.FavoriteArtistRepository
import app.vote.model.Input
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The input vote's amount sheet of the other version (VoteScreens.showVoteScreen): the amount is added up from the
 * vote's units within the user's holding of its currency (users/currencies) and what is left of its daily limit.
 */
class VoteViewModel(private val repository: FavoriteArtistRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(InputVotingUiState())
    val uiState: StateFlow<InputVotingUiState> = _uiState.asStateFlow()

    private val _errors = MutableStateFlow<List<Throwable>>(emptyList())
    val errors: StateFlow<List<Throwable>> = _errors.asStateFlow()

    /** Type and currency first, so the options exist before the holding arrives; then the holding follows the wallet. */
    fun load(type: Input, ralveNo: CurrencyType) {
        _uiState.update { it.copy(type = type, ralveNo = ralveNo) }
        repository.currencyAmounts
            .onEach { amounts ->
                // A currency the user does not hold counts as 0, which disables every option.
                val held = amounts.find { it.ralveNo == ralveNo }?.amount ?: 0L
                _uiState.update { it.copy(userRalveNoAmount = held) }
            }
            .launchIn(viewModelScope)
        viewModelScope.launch { repository.storeArtists().onFailure(::addError) }
    }

    fun addVoteAmount(amount: Long) {
        _uiState.update { it.copy(currentVoteAmount = minOf(it.currentVoteAmount + amount, maxVoteAmount(it))) }
    }

    /** The whole holding, up to what is left of the daily limit. */
    fun allAllVoteAmount() {
        _uiState.update { it.copy(currentVoteAmount = maxVoteAmount(it)) }
    }

    fun clearVoteAmount() {
        _uiState.update { it.copy(currentVoteAmount = 0L) }
    }

    fun addError(throwable: Throwable) {
        Timber.d(throwable)
        if (throwable !is CancellationException) _errors.update { it + throwable }
    }

    private fun maxVoteAmount(state: InputVotingUiState): Long =
        state.type.limit?.let { minOf(state.userRalveNoAmount, it.remainingVotingAmount) }?.coerceAtLeast(0L) ?: state.userRalveNoAmount
}
