package app.store

import app.model.CurrencyAmount
import app.payment.ui.NetworkErrorState
import kotlin.time.Duration

/** Immutable state of the store's ad reward section; freeRewardRemainingDuration until the free reward can be taken again. */
data class StoreAdsUiState(
    val isAdRequesting: Boolean,
    val canFreeSolroroReceive: Boolean,
    val freeSolroroAmount: Long,
    val freeRewardRemainingDuration: Duration,
    val receivedCurrencies: List<CurrencyAmount>,
    val networkErrorState: NetworkErrorState,
    val showAdLoadingDialog: Boolean,
)
