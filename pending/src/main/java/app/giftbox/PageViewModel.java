/*
 * Holds the gift-box screen state in a MutableStateFlow, wraps it in stateView, and updates it
 * from coroutines tied to the view model scope. From construction it mirrors the repository cache
 * into the loading flag through LoadingCoroutine. launchJobs starts the loaders, and handleError
 * appends failures to the error list, which ErrorCoroutine removes one at a time.
 */
package app.giftbox;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;
import app.flow6.FlowOps;
import app.flow6.MutableStateFlow;
import flow.StateFlowView;
import app.flow6.MutableFlow;
import app.remote.ItemRepository;
import app.ui5.CollectionUtils;
import app.ui5.EmptyList;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import data.CurrencyType;
import data.DataSourceRef;
import data.InvitationStatus2;

import timber.log.Timber;

public final class PageViewModel extends ViewModel {
    public final DataSourceRef handler;
    public final CurrencyType source;
    public final InvitationStatus2 sink;
    public final MutableStateFlow state;
    public final StateFlowView stateView;

    public PageViewModel(CurrencyType currencyType, InvitationStatus2 invitationStatus2, DataSourceRef dataSourceRef) {
        this.source = currencyType;
        this.sink = invitationStatus2;
        this.handler = dataSourceRef;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.state = FlowOps.createStateFlow(new GiftBoxUiState(false, emptyList, emptyList, false, false, emptyList));
        this.stateView = new StateFlowView(this.state);
        // The cast needs currencyType to be an ItemRepository at runtime, or construction throws
        // ClassCastException. Collection stops when the view model scope is cancelled.
        FlowOps.launchIn(new MutableFlow(((ItemRepository) currencyType).cache, new LoadingCoroutine(this, null), 12), ViewModelKt.getViewModelScope(this));
    }

    public static final void handleError(PageViewModel pageViewModel, Throwable th) {
        pageViewModel.getClass();
        Timber.e(th);
        // Cancellation is logged but never reaches errors.
        if (th instanceof CancellationException) {
            return;
        }
        MutableStateFlow mutableStateFlow = pageViewModel.state;
        // Appends with mask 31, so only errors changes. A repeated throwable is added again, e.g.
        // [e1] plus e1 gives [e1, e1].
        Object value;
        GiftBoxUiState giftBoxUiState;
        do {
            value = mutableStateFlow.getValue();
            giftBoxUiState = (GiftBoxUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, GiftBoxUiState.copy$default(giftBoxUiState, false, null, null, false, false, CollectionUtils.plus((Collection) giftBoxUiState.errors, th), 31)));
    }

    public final void launchJobs() {
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadUserRewardsCoroutine(this, null), 3);
        // The gift-box load is skipped while the current state reports isGiftLoading. User rewards
        // and gifts load on every call.
        if (!((GiftBoxUiState) ((MutableStateFlow) this.stateView.flow).getValue()).isGiftLoading) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadGiftBoxCoroutine(this, null), 3);
        }
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadGiftsCoroutine(this, null), 3);
    }
}
