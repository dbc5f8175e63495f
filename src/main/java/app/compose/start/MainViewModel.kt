package app.compose.start

import ads.SolroroAds as OfferwallManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.AdFormat
import app.model.RalveNo
import app.quatelin.model.DefaultEntryType
import app.quatelin.model.OrderDetails
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import popup.DialogHidden
import repository.QuateLinRepository
import timber.log.Timber

/** The dice rush's view model (the other version's, written from its callers): its board and a roll. */
class MainViewModel(
    val preferences: OfferwallManager,
    val userRepository: FavoriteArtistRepository,
    val repository: QuateLinRepository,
) : ViewModel() {
    val uiState = MutableStateFlow(
        QuateLinDiceRushUiState(
            isInit = false, isDiceRushInfoRequesting = false, retryCount = 0, prizes = emptyList(),
            bonusUsers = emptyList(), entryType = DefaultEntryType(false), isRollRequesting = false,
            diceRushState = DiceRushNone, notEnoughRalveNoDialogState = DialogHidden, errors = emptyList(),
        ),
    )

    init {
        if (!uiState.value.isDiceRushInfoRequesting) viewModelScope.launch { loadDiceRush(this@MainViewModel) }
    }

    suspend fun loadData(): Result<OrderDetails> = repository.fetchDiceRush()

    /** Logged; cancellations are never added to the visible errors. */
    fun handleError(e: Throwable) {
        Timber.e(e)
        if (e is CancellationException) return
        uiState.update { it.copy(errors = it.errors + e) }
    }

    /** A roll, paid with the entry cost or with the ad [type] names; [userCurrency] is the cost the dialog asks for. */
    fun roll(type: AdFormat? = null, userCurrency: RalveNo? = null) {
        viewModelScope.launch { LoadOrderCoroutine(this@MainViewModel, type, userCurrency).run(this) }
    }
}

/** No roll shown yet (QuateLinDiceRushUiState.diceRushState). */
object DiceRushNone : ScreenMarker
