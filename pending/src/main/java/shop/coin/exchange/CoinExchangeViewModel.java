package shop.coin.exchange;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.billing.BillingService;
import app.billing.DataSourceRef;

import app.coroutines.CoroutineBuilders;

import app.dispatch.TypedFlow;

import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;

import timber.log.Timber;

import app.model.RalveNo2;

import app.ui.amount.InputAmountUnitButtonState;

import app.ui5.ArrayUtils;
import app.ui5.CollectionUtils;
import app.ui5.EmptyList;

import app.remote.SyncRepository;

import popup.PopupState;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Holds the exchange screen state. uiState is the writable flow, and state wraps it for readers.
 */
public final class CoinExchangeViewModel extends ViewModel {

    public final BillingService billingService;

    public final DataSourceRef dataSourceRef;

    public final MutableFlow state;

    public final MutableStateFlow uiState;

    public CoinExchangeViewModel(BillingService billingService, DataSourceRef dataSourceRef) {
        this.billingService = billingService;
        this.dataSourceRef = dataSourceRef;
        EmptyList emptyList = EmptyList.INSTANCE;
        RalveNo2 ralveNo2 = RalveNo2.QuateLinCoin;
        RalveNo2 ralveNo22 = RalveNo2.PodoJelly;
        // Preset amounts are 10, 50, 100 and 500, and none is selected at start.
        List unitButtons = ArrayUtils.listOf(new InputAmountUnitButtonState[]{new InputAmountUnitButtonState(10L, false), new InputAmountUnitButtonState(50L, false), new InputAmountUnitButtonState(100L, false), new InputAmountUnitButtonState(500L, false)});
        PopupState popupState = PopupState.DEFAULT;
        // Both amounts start at 0 and both steps at 1. QuateLinCoin is set before PodoJelly.
        MutableStateFlow mutableStateFlow = FlowOps.create(new CoinExchangeUiState(false, false, false, emptyList, ralveNo2, 0L, 1L, ralveNo22, 0L, 0L, 1L, unitButtons, popupState, emptyList));
        this.uiState = mutableStateFlow;
        this.state = new MutableFlow(mutableStateFlow);
        // dataSourceRef must be a SyncRepository, or this cast throws. The collector runs in the
        // view model scope.
        FlowOps.launchIn(new TypedFlow(((SyncRepository) dataSourceRef).currencyAmounts, new ExchangeItemsCollector(this, null), 12), ViewModelKt.getViewModelScope(this));
        // The info loader is launched only when the state does not already report infoLoading.
        if (((CoinExchangeUiState) this.state.getValue()).infoLoading) {
            return;
        }
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new ExchangeInfoLoader(this, null), 3);
    }

    public static final void handleError(CoinExchangeViewModel viewModel, Throwable error) {
        Timber.e(error);
        // Every error is logged first, but cancellations are not queued for display.
        if (error instanceof CancellationException) {
            return;
        }
        Object value;
        CoinExchangeUiState coinExchangeUiState;
        MutableStateFlow mutableStateFlow;
        // Queue the error so the screen can show it
        do {
            mutableStateFlow = viewModel.uiState;
            value = mutableStateFlow.getValue();
            coinExchangeUiState = (CoinExchangeUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, CoinExchangeUiState.copy(coinExchangeUiState, false, false, null, null, 0L, 0L, null, 0L, 0L, 0L, null, CollectionUtils.plus((Collection) coinExchangeUiState.errors, error), 8191)));
    }
}
