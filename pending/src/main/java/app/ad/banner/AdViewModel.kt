package app.ad.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.AdBridge
import app.ads3.LoggerProvider
import app.error2.AdFetchException
import app.model.CurrencyType as RalveNo2
import app.model.GoalProgress
import app.quatelin.model.BattleSelection
import app.quatelin.model.BattleSevenEntryType
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import timber.log.Timber
import popup.NoDialog
import popup.ShowCurrency
import repository.DataSourceRef
import store.AdStore
import java.util.concurrent.CancellationException

class AdViewModel(
    @JvmField val adSource: LoggerProvider,
    @JvmField val adApi: DataSourceRef,
    @JvmField val adStore: AdStore,
) : ViewModel() {

    @JvmField
    val stateFlow: MutableStateFlow<BattleSevenUiState> = MutableStateFlow(BattleSevenUiState(
        isVisible = false,
        isBattleSevenInfoRequesting = false,
        currentRound = 0L,
        uiEvents = emptyList(),
        battleSevenEntryType = BattleSevenEntryType(false),
        isStarting = false,
        remainingLuckSlots = "",
        entryId = 0L,
        badgeState = BadgeFlowCollector,
        startedAt = Clock.System.now(),
        currentRoundExpiration = 5.seconds,
        remainingTime = Duration.ZERO,
        isSelectionRequesting = false,
        totalStopOrGoTime = 7.seconds,
        stopOrGoRemainingTime = Duration.ZERO,
        isStopRequesting = false,
        isBadgeVisible = false,
        confirmationDialog = NoDialog,
        errors = emptyList(),
    ))


    @JvmField
    var loadJob: Job? = null

    @JvmField
    var hideJob: Job? = null

    /**
     * Read-only view for observers; all writes go through stateFlow.
     */
    @JvmField
    val uiStateFlow: StateFlow<BattleSevenUiState> = stateFlow.asStateFlow()

    init {
        // Data is requested as soon as the view model is created.
        load()
    }

    fun handleError(ticker: Throwable) {
        Timber.d(ticker)

        // kotlinx coroutine cancellation uses this same JVM type, so cancelled jobs are logged but
        // never shown as errors.
        if (ticker !is CancellationException) {
            stateFlow.update { it.copy(errors = it.errors + ticker) }
        }
    }

    fun showAd(
        adType: GoalProgress? = null,
        currency: RalveNo2? = null,
    ) {
        // viewModelScope runs on Main.immediate, so a call from the main thread sets isStarting
        // before launch returns, and a second tap is ignored.
        if (uiStateFlow.value.isStarting) {
            return
        }

        viewModelScope.launch {
            stateFlow.update { it.copy(isStarting = true) }

            (adStore as AdBridge)
                .fetchBanner(adPosition = adType)
                .onSuccess { result ->
                    stateFlow.update {
                        it.copy(
                            remainingLuckSlots = result.remainingLuckSlots,
                            entryId = result.entryId,
                            badgeState = ActionEvent
                        )
                    }
                }
                .onFailure { ticker ->
                    if (ticker is AdFetchException && currency != null) {
                        stateFlow.update {
                            it.copy(
                                confirmationDialog = ShowCurrency(currency = currency)
                            )
                        }

                        // This leaves only the lambda, so isStarting is still cleared below.
                        return@onFailure
                    }

                    handleError(ticker)
                }

            // Runs after success and after either failure path.
            stateFlow.update { it.copy(isStarting = false) }
        }
    }

    fun reload() {
        // Only one selection timer runs at a time.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { SelectionTimerCoroutine(this@AdViewModel)() }
    }

    fun load() {
        if (uiStateFlow.value.isBattleSevenInfoRequesting) {
            return
        }

        viewModelScope.launch { LoadBattleSevenCoroutine(this@AdViewModel)() }
    }

    fun reset() {
        stateFlow.update { it.copy(confirmationDialog = NoDialog) }
    }

    fun show(type: BattleSelection, confirmed: Boolean) {
        // Cancelled before the guard, so a repeated tap still stops the selection timer.
        loadJob?.cancel()

        if (uiStateFlow.value.isSelectionRequesting) {
            return
        }

        viewModelScope.launch {
            SubmitEntryCoroutine(this@AdViewModel, type, confirmed)()
        }
    }

    fun dismiss() {
        // Cancelled before the guard, so hideJob stops even when a stop request is already
        // running.
        hideJob?.cancel()

        if (uiStateFlow.value.isStopRequesting) {
            return
        }

        viewModelScope.launch { PunchProjectType(this@AdViewModel)() }
    }
}
