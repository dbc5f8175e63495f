/*
 * View model holding one MutableStateFlow seeded with a default FixedVotingUiState. liveState
 * wraps that same flow, and repository keeps the injected data source. ProgressUpdater rewrites
 * state through compare-and-set.
 */
package app.pages;

import androidx.lifecycle.ViewModel;
import data.DataSourceRef;
import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;

public final class PageLoaderViewModel extends ViewModel {
    public final MutableFlow liveState;
    public final DataSourceRef repository;
    public final MutableStateFlow state;

    public PageLoaderViewModel(DataSourceRef dataSourceRef) {
        this.repository = dataSourceRef;
        MutableStateFlow stateFlow = FlowOps.stateFlow(new FixedVotingUiState());
        this.state = stateFlow;
        this.liveState = new MutableFlow(stateFlow);
    }
}
