/*
 * Drives a screen that exchanges an amount from PodoJelly into Solroro: on creation it loads the
 * exchange ranges, the keypad methods edit the input amount, and submitExchange sends it. All
 * state lives in one immutable RalveNoExchangeUIState held in a MutableStateFlow. Every method
 * replaces that state through update with a copy, and the screen reads only the read-only
 * ralveNoExchangeUIState. Loading errors queue in the errors list until errorHandled removes them
 * one at a time. An exchange failure instead raises showExchangeFailDialog, which
 * exchangeFailDialogRead clears.
 */
package app.currency.exchange

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.model.CurrencyType as RalveNo2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.min
import timber.log.Timber
import repository.UserRepository
import app.billing.BillingService as RemoteTransactionService
import app.nav.ralveno.RalveNoExchangeNavRoute

@HiltViewModel
internal class CurrencyExchangeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val exchangeService: RemoteTransactionService,
    private val exchangeInfoRepository: UserRepository
) : ViewModel() {
    /**
     * Only this class writes the state; both fields are assigned in init, and uiState must be set
     * before ralveNoExchangeUIState wraps it.
     */
    private val uiState: MutableStateFlow<RalveNoExchangeUIState>
    val ralveNoExchangeUIState: StateFlow<RalveNoExchangeUIState>
    init {
        // Decodes the RalveNoExchangeNavRoute arguments from saved state to get the tab kept
        // in the UI state.
        val previousSyveBexTab = savedStateHandle.toRoute<RalveNoExchangeNavRoute>().previousRalveNoLogTab
        // Every amount starts at 0, so until the range loads, onNumberClick caps any input at 0
        // and targetAmount comes out as 0.
        uiState = MutableStateFlow(
            RalveNoExchangeUIState(
            isInit = false,
            isExchangeInfoRequesting = false,
            previousSyveBexTab = previousSyveBexTab,
            isExchangeRequesting = false,
            inputUnitAmount = 0,
            inputAmount = 0,
            inputExchangeableAmount = 0,
            inputMinExchangeAmount = 0,
            targetUnitAmount = 0,
            showExchangeFailDialog = false,
            exchangeCompleteDialogState = ExchangeCompleteDialogHidden,
            errors = emptyList()
        )
        )
        ralveNoExchangeUIState = uiState.asStateFlow()
        if (!(uiState.value.isExchangeInfoRequesting)) {
            viewModelScope.launch {
                uiState.update { it.copy(isExchangeInfoRequesting = true) }
                // getBalanceRange returns a Result. A failure is always logged, and is queued for
                // the screen unless it is a coroutine cancellation; a success fills the unit,
                // exchangeable and minimum amounts and sets isInit.
                exchangeService.getBalanceRange(
                    fromRalveNo = RalveNo2.PodoJelly,
                    toRalveNo = RalveNo2.Solroro
                ).apply {
                    exceptionOrNull()?.also { e ->
                        Timber.e(e)
                        if (e !is CancellationException) {
                            uiState.update { it.copy(errors = it.errors + e) }
                        }
                    }
                    getOrNull()?.also { h ->
                        uiState.update {
                            it.copy(
                                isInit = true,
                                inputUnitAmount = h.fromUnitAmount,
                                inputExchangeableAmount = h.fromExchangeableAmount,
                                inputMinExchangeAmount = h.fromMinExchangeAmount,
                                targetUnitAmount = h.toUnitAmount
                            )
                        }
                    }
                }
                // Runs after either outcome, so the requesting flag is cleared whether the Result
                // held a failure or a value.
                uiState.update { it.copy(isExchangeInfoRequesting = false) }
            }
        }
    }
    fun submitExchange() {
        viewModelScope.launch {
            uiState.update { it.copy(isExchangeRequesting = true) }
            // The amount sent is whatever inputAmount holds when the coroutine starts. On success
            // the repository's syncLinks call finishes before the complete dialog appears with the
            // returned amount.
            exchangeService.getTransactionsPage(
                inputAmount = uiState.value.inputAmount,
                fromRalveNo = RalveNo2.PodoJelly,
                toRalveNo = RalveNo2.Solroro
            ).fold(
                onSuccess = { j ->
                    exchangeInfoRepository.syncLinks()
                    uiState.update {
                        it.copy(exchangeCompleteDialogState = ShowExchangeCompleteDialog(j.amount))
                    }
                },
                onFailure = {
                    uiState.update {
                        it.copy(
                            isExchangeRequesting = false,
                            showExchangeFailDialog = true
                        )
                    }
                }
            )
        }
    }
    /**
     * Clears the flag that a failed submitExchange set, once the screen has shown the dialog.
     */
    fun exchangeFailDialogRead() {
        uiState.update { it.copy(showExchangeFailDialog = false) }
    }
    fun onExchangeCompleteDialogConfirm() {
        // Hides the dialog that a successful submitExchange showed.
        uiState.update { it.copy(exchangeCompleteDialogState = ExchangeCompleteDialogHidden) }
    }
    // The keypad's digit (the screen's number reference): appended to the amount, capped at what may be exchanged.
    fun onNumberClick(number: String) {
        // Example: amount 12 and digit 3 give 123, which becomes 100 if only 100 is exchangeable.
        // A non-digit, or a string too long for Long, parses to null and resets the amount to 0.
        uiState.update { it.copy(inputAmount = min("${it.inputAmount}$number".toLongOrNull() ?: 0L, it.inputExchangeableAmount)) }
    }
    // The keypad's back key: the amount's last digit goes.
    fun onNumPadBack() {
        // Integer division drops the digit: 123 becomes 12, and 0 stays 0.
        uiState.update { it.copy(inputAmount = it.inputAmount / 10) }
    }
    // The screen has reported the oldest error (its error effect): it leaves the list.
    fun errorHandled() {
        // drop(1) on an empty list returns an empty list, so an extra call changes nothing.
        uiState.update { it.copy(errors = it.errors.drop(1)) }
    }
}
