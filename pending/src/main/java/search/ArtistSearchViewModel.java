package search;

import androidx.lifecycle.c1_2;

import androidx.lifecycle.j1_2;

import app.dispatch4.SuspendBlockRunner;

import app.flow6.Flow;

import app.flow6.FlowOps;

import app.flow6.LambdaRequest0;

import app.flow6.MutableFlow;

import app.flow6.MutableStateFlow;

import app.flow6.SharingPolicy;

import app.flow6.StateFlow;

import app.paging2.PagingCache;

import app.searchartist.MappedFlow;

import app.share.LambdaDispatcher;

import jr.ArtistSearchService;

import transform.TransformLambda;

public final class ArtistSearchViewModel extends j1_2 {
    public final ArtistSearchService service;
    public final MutableFlow queryFlow;
    public final StateFlow results;
    public final MutableStateFlow queryState;

    public ArtistSearchViewModel(ArtistSearchService service) {
        super();
        this.service = service;
        // Starts from an empty query, so the state flow has a defined value before any input
        // arrives.
        SearchUserUiState defaultState = new SearchUserUiState("");
        this.queryState = FlowOps.mutableStateFlow(defaultState);
        this.queryFlow = new MutableFlow(this.queryState);
        // Consecutive equal mapped queries are dropped, so repeating the same query starts no new
        // search.
        Flow distinctQuery = FlowOps.distinctUntilChanged(new MappedFlow(this.queryFlow, 4));
        // Each flatMapLatest stage abandons work for an older value once a newer one arrives.
        // stateIn starts from an empty string.
        KeywordCollectContinuation collectBlock = new KeywordCollectContinuation(distinctQuery, null);
        // Query flow is transformed, shared as state in the view model scope, then mapped to cached results
        this.results = PagingCache.cachedIn(
                FlowOps.flatMapLatest(
                        FlowOps.stateIn(
                                FlowOps.flatMapLatest(
                                        FlowOps.debounce(new LambdaRequest0(collectBlock), new LambdaDispatcher(23)),
                                        new TransformLambda(3, null, 19)),
                                c1_2.i(this), SharingPolicy.create(3), ""),
                        new SuspendBlockRunner(null, this, 27)),
                c1_2.i(this));
    }
}
