package community.search.internal;

import androidx.lifecycle.v0_2;

import app.community.CommunityRepository;
import app.flow.MutableEventFlow;
import app.flow.ReadOnlySharedFlow;
import app.ui.AddressFormScreenKt;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;
import app.repository.ContentActivationRepository;
import app.repository.FavoriteArtistRepository;
import app.repository.source.RepositoryHandle;
import app.repository.source.SearchService;
import app.stream.SettingsRepository;

/**
 * The fetch and sync jobs start from the constructor, so creating the view model already begins
 * loading.
 */
public final class CommunitySearchViewModel extends ErrorViewModel {
    public String currentQuery;
    public final v0_2 events;
    public final MutableEventFlow refreshChannel;
    public final ReadOnlySharedFlow refreshFlow;
    public final MutableEventFlow retryChannel;
    public final ReadOnlySharedFlow retryFlow;
    public final v0_2 keyword;
    public final v0_2 results;
    public final v0_2 loading;
    public final CommunityRepository communityRepository;
    public final SearchService searchService;
    public final RepositoryHandle userSession;
    public final SettingsRepository timeZoneProvider;
    public final v0_2 mutableResults;
    public final v0_2 mutableEvents;
    public final v0_2 mutableKeyword;
    public final v0_2 mutableLoading;

    public CommunitySearchViewModel(ContentActivationRepository searchService, CommunityRepository communityRepository, FavoriteArtistRepository userSession, SettingsRepository timeZoneProvider) {
        this.searchService = searchService;
        this.communityRepository = communityRepository;
        this.userSession = userSession;
        this.timeZoneProvider = timeZoneProvider;
        // Each exposed field is the same instance as its mutable counterpart
        this.mutableResults = new v0_2();
        this.results = this.mutableResults;
        this.mutableEvents = new v0_2();
        this.events = this.mutableEvents;
        this.mutableKeyword = new v0_2();
        this.keyword = this.mutableKeyword;
        // currentQuery starts empty. reset and a non-empty search keyword both set it back to
        // empty.
        this.currentQuery = "";
        this.mutableLoading = new v0_2();
        this.loading = this.mutableLoading;
        // Each channel is exposed to collectors through a separate flow object. Emitting still
        // goes through the channel field.
        this.refreshChannel = AddressFormScreenKt.createSharedFlow(0, 0, null, 7);
        this.refreshFlow = new ReadOnlySharedFlow(this.refreshChannel);
        this.retryChannel = AddressFormScreenKt.createSharedFlow(0, 0, null, 7);
        this.retryFlow = new ReadOnlySharedFlow(this.retryChannel);
        // The two jobs are launched side by side, and nothing orders one before the other.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new FetchListJob(this, null), 3);
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new SyncItemsJob(this, null), 3);
    }

    @Override
    public final void reset() {
        // Once loaded is set, reset does nothing. Until then, every call launches another pair of
        // startup jobs.
        if (this.loaded) {
            return;
        }
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new FetchListJob(this, null), 3);
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new SyncItemsJob(this, null), 3);
        this.currentQuery = "";
    }
}
