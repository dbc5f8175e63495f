/*
 * Assembles the search screen's streams in its constructor. A state flow of ArtistTabUiState is
 * combined through ListStateMapper with a dispatcher flow, a wrapped list flow and a writer flow
 * into resultsState, which is held in the view model's scope. Two distinct projections of that
 * state feed a second stateIn that starts as an empty string. One projection plus that string are
 * then transformed and cached as uiState.
 */
package app.flow;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.j1_2;

import app.community.ui3.SwitchFunction;
import app.data.ContentRepository;
import app.data.DataSourceRef;
import app.data.SyncSource;
import app.dispatch.DispatchingSuspendLambda;
import app.dispatch4.ScopedFlow;
import app.dispatch4.SuspendBlockRunner;
import app.flow6.BlockFlow;
import app.flow6.CommunityInvitedUsersCompanion;
import app.flow6.FloatingBadgeType;
import app.flow6.Flow;
import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;
import app.flow6.SharedFlow;
import app.paging2.PagingFlowOps;
import app.remote.FlowRunner;
import app.remote.ItemSyncer;
import app.remote.SyncRepository;
import app.search.SearchRepository;
import database.WrappedFlow;

public final class SearchViewModel extends j1_2 {
    public final SearchRepository repository;
    public final MutableStateFlow queryFlow;
    public final MutableFlow resultsState;
    public final SharedFlow uiState;

    public SearchViewModel(ContentRepository contentRepository, SearchRepository repository, DataSourceRef discover, SyncSource authRepository) {
        super();

        this.repository = repository;

        SyncRepository syncRepository = (SyncRepository) discover;
        // Kind 0 wraps the repository list flow with a SwitchMapper collector.
        CollectorWrapper flow2 = new CollectorWrapper(syncRepository.listFlow, 0);

        queryFlow = FlowOps.mutableStateFlow(new ArtistTabUiState());

        FlowRunner flowRunner = (FlowRunner) contentRepository;
        ItemSyncer itemSyncer = (ItemSyncer) authRepository;

        ListStateMapper stateMapper = new ListStateMapper(5, null);
        // ListStateMapper casts its inputs in this order (state, Boolean, List, String), so each
        // flow here must emit the matching type.
        Flow[] flows = {queryFlow, flowRunner.dispatcher, flow2, itemSyncer.writer};

        resultsState = FlowOps.stateIn(new FloatingBadgeType(flows, stateMapper), c1_2.i(this), CommunityInvitedUsersCompanion.create(3), new ArtistTabUiState());

        // distinctUntilChanged keeps repeated projections from reaching the downstream steps.
        Flow listFlow = FlowOps.distinctUntilChanged(new ScopedFlow(resultsState, 11));
        Flow selectedFlow = FlowOps.distinctUntilChanged(new ScopedFlow(resultsState, 12));

        ForwardingBlock forwardingBlock = new ForwardingBlock(selectedFlow, null);

        String initialValue = "";

        // The text state starts as an empty string until the chained flow emits.
        MutableFlow state = FlowOps.stateIn(
                FlowOps.transformWith(FlowOps.mapWith(new BlockFlow(forwardingBlock), new SwitchFunction(2)), new DispatchingSuspendLambda(3, null, 7)),
                c1_2.i(this), CommunityInvitedUsersCompanion.create(3), initialValue);

        RefreshBlock refreshBlock = RefreshBlock.INSTANCE;

        // cachedIn ties the cached results to the view model's scope.
        uiState = PagingFlowOps.cachedIn(
                FlowOps.transformWith(new WrappedFlow(listFlow, state, refreshBlock, 1), new SuspendBlockRunner(null, this, 10)),
                c1_2.i(this));
    }
}
