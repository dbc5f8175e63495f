package app.version;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.ui5.EmptyList;
import app.coroutines.CoroutineBuilders;
import data.AnimateEffect;
import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;

/**
 * Holds the version screen state and starts fetching the version code as soon as it is built.
 */
public final class VersionInfoViewModel extends ViewModel {
    public final AnimateEffect repository;
    public final MutableStateFlow mutableState;
    public final MutableFlow state;

    public VersionInfoViewModel(AnimateEffect animateEffect) {
        this.repository = animateEffect;
        // The state starts at 0 with an empty error list.
        MutableStateFlow updateState = FlowOps.mutableStateFlow(new VersionUiState(0, EmptyList.INSTANCE));
        this.mutableState = updateState;
        // Readers get state, which wraps mutableState. Only this class and its coroutines write
        // mutableState.
        this.state = new MutableFlow(updateState);
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. Mask 3 leaves
        // context and start at their defaults.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new FetchVersionCodeJob(this, null), 3);
    }
}
