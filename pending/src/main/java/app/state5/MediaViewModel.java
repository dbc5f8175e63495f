/*
 * Holds the edit-profile screen state. The writable state flow is the single source. uiState
 * combines it, through CombineStateContinuation, with a level flow from the config repository and
 * a data flow from the settings source, and shares the result in the view model scope. The
 * constructor also launches two collectors in that scope: one applies loaded profiles to state,
 * and the other feeds values derived from uiState to LoadingToggleCollector. handleError appends
 * failures to the state's error list, and ErrorReporter later drains that list from the front.
 */
package app.state5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dispatch.TypedFlow;

import app.flow5.TransformingFlow;

import app.flow6.CombinedFlow;
import app.flow6.Flow;
import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;
import app.flow6.SharingPolicy;

import app.model3.NicknameChangeCostType;

import app.question.FlowCollector;

import app.remote.ActivationSyncRepository;
import app.remote.SyncRepository;

import app.searchartist.MappedFlow;

import app.ui5.CollectionUtils;

import java.util.concurrent.CancellationException;

import app.repository.ConfigRepository;
import app.repository.DataSourceRef;

import timber.log.Timber;

public final class MediaViewModel extends ViewModel {
    public final DataSourceRef settings;
    public final MutableFlow uiState;
    public EditProfileInfo profileInfo;
    public final MutableStateFlow state;

    public MediaViewModel(DataSourceRef settingsLocalDataSource, ConfigRepository cfg) {
        super();
        this.settings = settingsLocalDataSource;
        // state must be assigned before the collectors below are launched, because MediaLoader and
        // LoadingToggleCollector write to it.
        MutableStateFlow stateFlow = FlowOps.createStateFlow(new EditProfileUiState());
        this.state = stateFlow;
        // Both constructor arguments are cast to concrete repository types; any other
        // implementation causes a ClassCastException.
        ActivationSyncRepository activation = (ActivationSyncRepository) cfg;
        TransformingFlow levelFlow = new TransformingFlow(activation.levelFlow, 10);
        SyncRepository storeOpt = (SyncRepository) settingsLocalDataSource;
        FlowCollector dataFlow = new FlowCollector(storeOpt.dataFlow, 1);
        CombineStateContinuation combineState = new CombineStateContinuation(4, null);
        Flow[] flows = new Flow[3];
        flows[0] = stateFlow;
        flows[1] = levelFlow;
        flows[2] = dataFlow;
        // Until the combined flow emits, uiState holds a fresh default EditProfileUiState.
        this.uiState = FlowOps.stateIn(new CombinedFlow(flows, combineState), ViewModelKt.getViewModelScope(this), SharingPolicy.create(3), new EditProfileUiState());
        Flow load = FlowOps.asFlow(new TransformingFlow(storeOpt.loadingFlow, 4));
        MediaLoader loader = new MediaLoader(this, null);
        FlowOps.launchIn(new TypedFlow(load, loader, 12), ViewModelKt.getViewModelScope(this));
        MappedFlow mappedFlow = new MappedFlow(uiState, 14);
        TypedFlow typedFlow = new TypedFlow(mappedFlow, this, 13);
        LoadingToggleCollector loadingToggleCollector = new LoadingToggleCollector(this, null);
        FlowOps.launchIn(new TypedFlow(typedFlow, loadingToggleCollector, 12), ViewModelKt.getViewModelScope(this));
    }

    public static final void handleError(MediaViewModel viewModel, Throwable throwable) {
        EditProfileUiState st;
        Timber.d(throwable);
        // Cancellation is logged but returns before touching state, so it never adds an entry to
        // errors.
        if (throwable instanceof CancellationException) {
            return;
        }
        MutableStateFlow stateFlow = viewModel.state;
        do {
            st = (EditProfileUiState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(st, EditProfileUiState.copy(st, null, null, false, null, false, false, null, false, null, null, null, null, false, null, null, false, false, false, CollectionUtils.plus(st.errors, throwable), 0x1fffff)));
    }

    /**
     * Writes NicknameChangeCostType.FREE into the state, retrying compareAndSet like the other
     * writers.
     */
    public final void resetState() {
        EditProfileUiState st;
        MutableStateFlow stateFlow = state;
        do {
            st = (EditProfileUiState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(st, EditProfileUiState.copy(st, null, null, false, null, false, false, NicknameChangeCostType.FREE, false, null, null, null, null, false, null, null, false, false, false, null, 0x3ffdff)));
    }
}
