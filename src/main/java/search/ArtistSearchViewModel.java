/*
 * Keeps the search text in a MutableStateFlow that starts from a SearchUserUiState holding an
 * empty string, exposes it read-only as queryFlow, and builds results from it once in the
 * constructor. The flow from SearchUserFlows.keywords(queryFlow) passes through
 * distinctUntilChanged, so equal consecutive keywords reach the pipeline only once. The paging
 * results are cached in the view model scope, so collectors share them for that scope's lifetime.
 */
package search;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import androidx.paging.CachedPagingDataKt;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import jr.ArtistSearchService;

public final class ArtistSearchViewModel extends ViewModel {
    public final ArtistSearchService service;
    public final StateFlow queryFlow;
    public final Flow results;
    /**
     * Writes to queryState are what drive results; queryFlow is the read-only view of this same
     * flow.
     */
    public final MutableStateFlow queryState;

    public ArtistSearchViewModel(ArtistSearchService service) {
        super();
        this.service = service;
        SearchUserUiState defaultState = new SearchUserUiState("");
        this.queryState = StateFlowKt.MutableStateFlow(defaultState);
        this.queryFlow = FlowKt.asStateFlow(this.queryState);
        Flow distinctQuery = FlowKt.distinctUntilChanged(SearchUserFlows.keywords(this.queryFlow));
        // collectBlock wraps the de-duplicated flow; the chain below feeds it to
        // SearchUserFlows.flow and debounce, gives stateIn an empty-string initial value and
        // passes this view model to users.
        KeywordCollectContinuation collectBlock = new KeywordCollectContinuation(distinctQuery);
        // Query flow is transformed, shared as state in the view model scope, then mapped to cached results
        this.results = CachedPagingDataKt.cachedIn(
                SearchUserFlows.users(
                        SearchUserFlows.stateIn(
                                SearchUserFlows.searchedKeywords(
                                        SearchUserFlows.debounce(SearchUserFlows.flow(collectBlock))),
                                ViewModelKt.getViewModelScope(this), ""),
                        this),
                ViewModelKt.getViewModelScope(this));
    }
}
