/*
 * Keeps the ad-driven battle game's state in one flow and runs each step as a coroutine in the
 * view model's scope. Public calls skip duplicates using request flags from the state, while
 * loadJob and hideJob hold the selection timer and the stop-or-go countdown so later calls can
 * cancel them. Failures reach the errors list through handleError.
 */
package app.ad.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.SolroroAds
import app.error2.BadRequest as AdFetchException
import app.model.RalveNo as RalveNo2
import app.model.AdFormat
import app.quatelin.model.BattleSelection
import app.quatelin.model.BattleSevenPrize
import app.quatelin.model.DefaultEntryType
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import timber.log.Timber
import popup.DialogHidden as NoDialog
import popup.ShowCurrency
import app.repository.FavoriteArtistRepository
import store.AdStore
import java.util.concurrent.CancellationException

class AdViewModel(
    @JvmField val adSource: SolroroAds,
    @JvmField val adApi: FavoriteArtistRepository,
    @JvmField val adStore: AdStore,
) : ViewModel() {

    /**
     * The only writable state; its defaults give 5 seconds for selection and 7 for the stop-or-go
     * countdown that CountdownTimer reads.
     */
    @JvmField
    val stateFlow: MutableStateFlow<QuateLinBattleSevenUiState> = MutableStateFlow(QuateLinBattleSevenUiState(
        isInit = false,
        isBattleSevenInfoRequesting = false,
        retryCount = 0L,
        prizes = emptyList(),
        entryType = DefaultEntryType(false),
        isStarting = false,
        entryId = "",
        currentRound = 0L,
        battleSevenState = IdleAdRepository,
        selectionStartDateTime = Instant.DISTANT_PAST,
        totalSelectionTime = 5.seconds,
        remainingSelectionTime = Duration.ZERO,
        isSelectionRequesting = false,
        totalStopOrGoTime = 7.seconds,
        remainingStopOrGoTime = Duration.ZERO,
        isStopRequesting = false,
        isGoRequesting = false,
        notEnoughRalveNoDialogState = NoDialog,
        errors = emptyList(),
    ))


    /**
     * Set by reload and cancelled by show, so a selection stops the running selection timer.
     */
    @JvmField
    var loadJob: Job? = null

    /**
     * Holds the countdown started by onWin; go, dismiss and onWin cancel it before acting.
     */
    @JvmField
    var hideJob: Job? = null

    @JvmField
    val uiStateFlow: StateFlow<QuateLinBattleSevenUiState> = stateFlow.asStateFlow()

    init {
        load()
    }

    fun handleError(ticker: Throwable) {
        Timber.d(ticker)

        // Cancellations are logged but never added to the errors kept in state.
        if (ticker !is CancellationException) {
            stateFlow.update { it.copy(errors = it.errors + ticker) }
        }
    }

    fun showAd(
        adType: AdFormat? = null,
        currency: RalveNo2? = null,
    ) {
        // A start already in progress makes further calls return without fetching.
        if (uiStateFlow.value.isStarting) {
            return
        }

        viewModelScope.launch {
            stateFlow.update { it.copy(isStarting = true) }

            adStore
                .fetchBanner(adPosition = adType)
                .onSuccess { result ->
                    stateFlow.update {
                        it.copy(
                            entryId = result.entryId,
                            currentRound = result.currentRound,
                            battleSevenState = IdleAdRepository
                        )
                    }
                }
                .onFailure { ticker ->
                    if (ticker is AdFetchException && currency != null) {
                        // A request rejected as bad while a currency was given opens the
                        // not-enough dialog for that currency instead of recording an error.
                        stateFlow.update {
                            it.copy(
                                notEnoughRalveNoDialogState = ShowCurrency(currency)
                            )
                        }

                        return@onFailure
                    }

                    handleError(ticker)
                }

            // Runs after success and failure alike, so the flag clears after either outcome.
            stateFlow.update { it.copy(isStarting = false) }
        }
    }

    fun reload() {
        loadJob?.cancel()
        // The previous timer is cancelled first so loadJob never tracks two selection timers at
        // once.
        loadJob = viewModelScope.launch { selectionTimer() }
    }

    fun load() {
        if (uiStateFlow.value.isBattleSevenInfoRequesting) {
            return
        }

        viewModelScope.launch { loadBattleSeven() }
    }

    fun reset() {
        stateFlow.update { it.copy(notEnoughRalveNoDialogState = NoDialog) }
    }

    fun show(type: BattleSelection, confirmed: Boolean) {
        // The timer is cancelled before the duplicate check, so even an ignored selection stops
        // it.
        loadJob?.cancel()

        if (uiStateFlow.value.isSelectionRequesting) {
            return
        }

        viewModelScope.launch {
            submitEntry(type, confirmed)
        }
    }

    fun dismiss() {
        // When CountdownTimer calls this from inside hideJob, the cancel only takes effect at that
        // coroutine's next suspension, while the stop request below runs in a new coroutine.
        hideJob?.cancel()

        if (uiStateFlow.value.isStopRequesting) {
            return
        }

        viewModelScope.launch { PunchProjectType(this@AdViewModel)() }
    }

    /** "Go": the next round (StartEntryCoroutine), once a round is won. */
    fun go() {
        hideJob?.cancel()
        if (uiStateFlow.value.isGoRequesting) return
        viewModelScope.launch { startEntry() }
    }

    /** A round won: the last round's prize is paid at once (AdLoadTask), else the stop-or-go countdown runs (CountdownTimer). */
    fun onWin(prize: BattleSevenPrize, otherPrize: BattleSevenPrize) {
        hideJob?.cancel()
        // Example: a prize with round 3 starts a countdown offering otherPrize next, while round 7
        // pays at once in a launch not kept in hideJob, so go and dismiss cannot cancel it.
        if (prize.round == 7L) viewModelScope.launch { AdLoadTask(this@AdViewModel, prize)() }
        else hideJob = viewModelScope.launch { CountdownTimer(this@AdViewModel, otherPrize, prize)() }
    }
}

/** "Stop": banks the last round won's prize and shows it (AdLoadTask), then reads the game again. */
class PunchProjectType(private val viewModel: AdViewModel) {
    suspend operator fun invoke() {
        // The flag stays set while AdLoadTask runs inside onSuccess, so repeated stop calls are
        // ignored until both finish.
        viewModel.stateFlow.update { it.copy(isStopRequesting = true) }
        viewModel.adStore.fetchAdInfo(viewModel.uiStateFlow.value.entryId)
            .onSuccess { AdLoadTask(viewModel, it)() }
            .onFailure(viewModel::handleError)
        viewModel.stateFlow.update { it.copy(isStopRequesting = false) }
    }
}
