/*
 * Owns the QuateLin screen state in one MutableStateFlow and keeps it fed from two sources. On
 * construction it starts collecting the sync repository's item flow in viewModelScope, where
 * LoadCoinsCoroutine writes each emitted list and its coin entry into the state. loadIfIdle
 * launches QuateLinLoadCoroutine unless the state says games are loading. handleLoadError appends
 * failures to the state's error list, which ReportErrorCoroutine drains from the front. Each of
 * these writes goes through a compare-and-set loop on the same flow, so concurrent updates retry
 * instead of overwriting one another.
 */
package app.quatelin.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import app.ui5.CollectionUtils;
import app.ui5.EmptyList;

import data.DataSourceRef;

import network.punch.constants.PunchDefaults;

import app.dispatch.TypedFlow;

import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import app.remote.SyncRepository;

import logging.AppLog;

import app.model.RalveNo2;
import app.model.RalveNoAmount;

import popup.PopupState;

import repository.QuateLinRepository;

public final class QuateLinViewModel extends ViewModel {
    public final QuateLinRepository repository;
    public final MutableStateFlow uiState;
    /**
     * Wraps the same state flow, so loadIfIdle, reading through it, sees exactly what uiState
     * holds.
     */
    public final MutableFlow uiStateReadOnly;

    public QuateLinViewModel(DataSourceRef syncRepository, QuateLinRepository quateLinRepository) {
        this.repository = quateLinRepository;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The starting state has a zero QuateLinCoin amount and empty lists, so the screen can
        // render before the first sync arrives.
        MutableStateFlow mutableStateFlow = FlowOps.createState(new QuateLinMainUiState(RalveNoAmount.defaultInstance, new RalveNoAmount(RalveNo2.QuateLinCoin, 0L, 2), PunchDefaults.ZERO, false, emptyList, emptyList, false, PopupState.INSTANCE, emptyList));
        this.uiState = mutableStateFlow;
        this.uiStateReadOnly = new MutableFlow(mutableStateFlow);
        // The reference is cast here, so a DataSourceRef that is not a SyncRepository makes
        // construction throw ClassCastException.
        SyncRepository syncRepo = (SyncRepository) syncRepository;
        LoadCoinsCoroutine loadCoinsCoroutine = new LoadCoinsCoroutine(this, null);
        // Collection runs in viewModelScope and so stops when the view model is cleared.
        FlowOps.collectIn(new TypedFlow(syncRepo.itemFlow, loadCoinsCoroutine, 12), ViewModelKt.getViewModelScope(this));
    }

    public static final void handleLoadError(QuateLinViewModel viewModel, Throwable throwable) {
        AppLog.INSTANCE.error(throwable);
        // Every throwable is logged, but cancellations are kept out of the error list, so a
        // cancelled load shows no error.
        if (!(throwable instanceof CancellationException)) {
            MutableStateFlow mutableStateFlow;
            Object value;
            QuateLinMainUiState quateLinMainUiState;
            // queue the error, retrying until the update is applied
            do {
                mutableStateFlow = viewModel.uiState;
                value = mutableStateFlow.getValue();
                quateLinMainUiState = (QuateLinMainUiState) value;
            } while (!mutableStateFlow.compareAndSet(value, QuateLinMainUiState.copy$default(quateLinMainUiState, null, null, null, false, null, null, false, null, CollectionUtils.plus((Collection) quateLinMainUiState.errors, throwable), 255)));
        }
    }

    public final void loadIfIdle() {
        // Does nothing while isGamesInfoLoading is true; otherwise a new QuateLinLoadCoroutine is
        // launched in viewModelScope.
        if (!((QuateLinMainUiState) ((MutableStateFlow) this.uiStateReadOnly.stateFlow).getValue()).isGamesInfoLoading) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new QuateLinLoadCoroutine(this, null), 3);
        }
    }
}
