/*
 * View model for community search. It exposes results, events, keyword and loading state as live
 * data, plus two hot shared flows for refresh and retry signals. Each exposed live data is backed
 * by a mutable twin set up in the constructor. The constructor at once launches two jobs that
 * fetch the list and sync items, and reset launches them again and clears the current query unless
 * loading has already succeeded.
 */
package community.search.internal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.community3.CommunityRepositoryImpl;
import app.fragments.ErrorViewModel;
import app.repository.ContentActivationRepository;
import app.repository.FavoriteArtistRepository;
import app.stream.SettingsRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CommunitySearchViewModel extends ErrorViewModel {
    /**
     * The query text in use; it starts empty and is cleared by reset and by SearchQueryCollector
     * when non-empty text arrives.
     */
    public String currentQuery;
    public final MutableLiveData events;
    public final MutableSharedFlow refreshChannel;
    public final SharedFlow refreshFlow;
    public final MutableSharedFlow retryChannel;
    public final SharedFlow retryFlow;
    public final MutableLiveData keyword;
    public final MutableLiveData results;
    public final MutableLiveData loading;
    public final CommunityRepositoryImpl communityRepository;
    public final ContentActivationRepository searchService;
    public final FavoriteArtistRepository userSession;
    public final SettingsRepository timeZoneProvider;
    public final MutableLiveData mutableResults;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData mutableKeyword;
    public final MutableLiveData mutableLoading;

    public CommunitySearchViewModel(ContentActivationRepository searchService, CommunityRepositoryImpl communityRepository, FavoriteArtistRepository userSession, SettingsRepository timeZoneProvider) {
        this.searchService = searchService;
        this.communityRepository = communityRepository;
        this.userSession = userSession;
        this.timeZoneProvider = timeZoneProvider;
        // Each exposed field is the same instance as its mutable counterpart
        this.mutableResults = new MutableLiveData();
        this.results = this.mutableResults;
        this.mutableEvents = new MutableLiveData();
        this.events = this.mutableEvents;
        this.mutableKeyword = new MutableLiveData();
        this.keyword = this.mutableKeyword;
        this.currentQuery = "";
        this.mutableLoading = new MutableLiveData();
        this.loading = this.mutableLoading;
        // With no replay and no extra buffer, emit suspends until every current subscriber has
        // taken the value, and a value emitted while nobody collects is lost.
        this.refreshChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // asSharedFlow gives a read-only view, so outside code can collect the flow but cannot
        // emit into it.
        this.refreshFlow = FlowKt.asSharedFlow(this.refreshChannel);
        this.retryChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.retryFlow = FlowKt.asSharedFlow(this.retryChannel);
        // Both jobs start as soon as the view model is built and run in viewModelScope, so they
        // are cancelled when it is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchListJob(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncItemsJob(this));
    }

    @Override
    public final void reset() {
        // Once the inherited loaded flag is set, reset does nothing, so the jobs run again only
        // while nothing has loaded.
        if (this.loaded) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchListJob(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncItemsJob(this));
        this.currentQuery = "";
    }
}
