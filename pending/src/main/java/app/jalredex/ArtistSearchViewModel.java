/*
 * View model whose constructor wires a search pipeline. A MutableStateFlow that starts with an
 * empty query and SelectState.NONE feeds a chain of flow operators. The chain ends in a paging
 * result cached in the view model scope.
 */
package app.jalredex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.community.ui3.SwitchFunction;
import app.dispatch.DispatchingSuspendLambda;
import app.dispatch4.ScopedFlow;
import app.dispatch4.SuspendBlockRunner;
import app.flow6.CollectorFlow;
import app.flow6.Flow;
import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;
import app.flow6.SharingPolicy;
import app.flow6.StateFlow;
import app.paging2.CachedPagingKt;
import app.repository.ArtistRepository;
import app.search.artist.SelectState;

public final class ArtistSearchViewModel extends ViewModel {
    public final ArtistRepository repository;
    public final MutableStateFlow queryState;
    public final MutableFlow queryFlow;
    public final StateFlow results;

    public ArtistSearchViewModel(ArtistRepository artistRepository) {
        this.repository = artistRepository;
        this.queryState = FlowOps.mutableStateFlow(new JalreDexArtistUiState("", SelectState.NONE));
        // Wraps queryState, so queryState has to be assigned first.
        this.queryFlow = new MutableFlow(this.queryState);
        Flow asFlow = FlowOps.asFlow(new ScopedFlow(this.queryFlow, 14));
        JalreDexStateCollector jalreDexStateCollector = new JalreDexStateCollector(asFlow, null);
        // Order of stages: JalreDexStateCollector over the wrapped query flow, then switchMap,
        // mapLatest, and stateIn in viewModelScope with whileSubscribed(3) and an empty-string
        // initial value. After that comes mapLatest with a SuspendBlockRunner bound to this view
        // model, then cachedIn.
        this.results = CachedPagingKt.cachedIn(FlowOps.mapLatest(FlowOps.stateIn(FlowOps.mapLatest(FlowOps.switchMap(new CollectorFlow(jalreDexStateCollector), new SwitchFunction(14)), new DispatchingSuspendLambda(3, null, 8)), ViewModelKt.getViewModelScope(this), SharingPolicy.whileSubscribed(3), ""), new SuspendBlockRunner(null, this, 11)), ViewModelKt.getViewModelScope(this));
    }
}
