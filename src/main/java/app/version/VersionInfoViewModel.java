/*
 * Holds version-screen state in a MutableStateFlow that starts at VersionUiState(0, empty list)
 * and exposes it read-only as state. The constructor starts FetchVersionCodeJob in viewModelScope.
 * ErrorReportCoroutine writes mutableState directly.
 */
package app.version;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.repository.TrackRepository;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VersionInfoViewModel extends ViewModel {
    public final TrackRepository repository;
    public final MutableStateFlow<VersionUiState> mutableState;
    public final StateFlow<VersionUiState> state;

    public VersionInfoViewModel(TrackRepository animateEffect) {
        this.repository = animateEffect;
        MutableStateFlow<VersionUiState> updateState = StateFlowKt.MutableStateFlow(new VersionUiState(0, CollectionsKt.emptyList()));
        this.mutableState = updateState;
        // Observers get a read-only view of the same flow, so they see every update but cannot set
        // the value.
        this.state = FlowKt.asStateFlow(updateState);
        // Launched during construction, so the fetch begins as soon as the model exists and is
        // cancelled with viewModelScope when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new FetchVersionCodeJob(this, null));
    }
}
