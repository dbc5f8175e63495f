/*
 * Holds the coin exchange screen state in a MutableStateFlow that the screen sees read-only as
 * state. The initial state is built from empty lists, the QuateLinCoin and PodoJelly currency
 * types and four unit buttons for 10, 50, 100 and 500. On creation the view model collects
 * currency amounts from the repository into that state through ExchangeItemsCollector. Unless the
 * state reports info loading, it also launches ExchangeInfoLoader. handleError logs every error
 * and appends it to the state's error list unless it is a cancellation; ExchangeErrorHandler
 * removes entries from the front. Every state write shown here uses a compareAndSet loop.
 */
package shop.coin.exchange;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.billing.BillingService;
import app.repository.FavoriteArtistRepository;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

import app.model.CurrencyType;

import app.ui.amount.InputAmountUnitButtonState;

import kotlin.collections.CollectionsKt;

import popup.PopupState;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class CoinExchangeViewModel extends ViewModel {

    public final BillingService billingService;

    public final FavoriteArtistRepository dataSourceRef;

    /**
     * This is a read-only view of uiState for the screen. All writes go through uiState.
     */
    public final StateFlow<CoinExchangeUiState> state;

    public final MutableStateFlow<CoinExchangeUiState> uiState;

    public CoinExchangeViewModel(BillingService billingService, FavoriteArtistRepository dataSourceRef) {
        this.billingService = billingService;
        this.dataSourceRef = dataSourceRef;
        List emptyList = CollectionsKt.emptyList();
        CurrencyType ralveNo2 = CurrencyType.QuateLinCoin;
        CurrencyType ralveNo22 = CurrencyType.PodoJelly;
        List unitButtons = CollectionsKt.listOf(new InputAmountUnitButtonState[]{new InputAmountUnitButtonState(10L, false), new InputAmountUnitButtonState(50L, false), new InputAmountUnitButtonState(100L, false), new InputAmountUnitButtonState(500L, false)});
        PopupState popupState = PopupState.INSTANCE;
        // Both amounts start at 0 and both steps at 1. QuateLinCoin is set before PodoJelly.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new CoinExchangeUiState(false, false, false, emptyList, ralveNo2, 0L, 1L, ralveNo22, 0L, 0L, 1L, unitButtons, popupState, emptyList));
        this.uiState = mutableStateFlow;
        this.state = FlowKt.asStateFlow(mutableStateFlow);
        // The collector runs in the view model scope.
        FlowKt.launchIn(FlowKt.onEach(dataSourceRef.getCurrencyAmounts(), new ExchangeItemsCollector(this, null)), ViewModelKt.getViewModelScope(this));
        // When the current state reports info loading, the constructor returns here and
        // ExchangeInfoLoader is not launched.
        if (this.state.getValue().isInfoLoading()) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExchangeInfoLoader(this, null));
    }

    public static final void handleError(CoinExchangeViewModel viewModel, Throwable error) {
        // Logging happens before the cancellation check, so cancellations are logged but never
        // queued.
        Timber.e(error);
        if (error instanceof CancellationException) {
            return;
        }
        Object value;
        CoinExchangeUiState coinExchangeUiState;
        MutableStateFlow mutableStateFlow;
        // Queue the error so the screen can show it
        do {
            // The loop rereads the state and retries whenever another writer changed it between
            // getValue and compareAndSet. plus builds a new list with the error at the end, so [a]
            // becomes [a, b].
            mutableStateFlow = viewModel.uiState;
            value = mutableStateFlow.getValue();
            coinExchangeUiState = (CoinExchangeUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, coinExchangeUiState.withErrors(CollectionsKt.plus((Collection) coinExchangeUiState.getErrors(), error))));
    }
}
