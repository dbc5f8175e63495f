/*
 * Holds the state for one screen. It keeps the repositories it is given and turns the network
 * monitor's online flag into a state tied to this view model's scope. It also sets up two
 * independent state flows, each starting from a NicknameProfileState of (null, false). Each flow
 * is kept twice: as a writable MutableStateFlow and wrapped in a CategoryState built over that
 * same flow object.
 */
package app.ui2;

import app.obritec.ui2.AddressFormKt;
import app.backoff.BackoffStrategy;
import app.community.CommunityRepository;
import app.connectivity.ConnectivityNetworkMonitor;
import app.connectivity.NetworkMonitor;
import app.coroutines.ScopeProvider;
import app.datastore.SharingPolicies;
import app.repository.FavoriteArtistRepository;
import app.repository.PodoalsRepository;
import app.flow.CategoryState;
import app.flow.MutableStateFlow;
import app.profilestate.NicknameProfileState;
import app.repo.RepositoryHandle;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.stream.SettingsRepository;
import app.fragments.ErrorViewModel;

public final class TorreVelViewModel2 extends ErrorViewModel {

    public final RepositoryHandle artistRepository;
    public final PodoalsRepository podoalsRepository;
    public final CommunityRepository communityRepository;
    public final SettingsRepository timeZoneProvider;
    public final CategoryState isOnline;
    public final MutableStateFlow firstPairFlow;
    public final CategoryState firstPairState;
    public final MutableStateFlow secondPairFlow;
    public final CategoryState secondPairState;

    public TorreVelViewModel2(FavoriteArtistRepository favoriteArtistRepository, PodoalsRepository podoalsRepository, NetworkMonitor networkMonitor, CommunityRepository communityRepository, SettingsRepository timeZoneProvider) {
        super();
        // Only these three parameters are checked for null; favoriteArtistRepository and
        // podoalsRepository are stored as given.
        AddressFormKt.checkParameterNotNull(networkMonitor, "networkMonitor");
        AddressFormKt.checkParameterNotNull(communityRepository, "communityRepository");
        AddressFormKt.checkParameterNotNull(timeZoneProvider, "timeZoneProvider");
        // Assigning a FavoriteArtistRepository to a RepositoryHandle field only compiles because
        // the former is a RepositoryHandle type.
        this.artistRepository = favoriteArtistRepository;
        this.podoalsRepository = podoalsRepository;
        this.communityRepository = communityRepository;
        this.timeZoneProvider = timeZoneProvider;
        // The cast requires networkMonitor to be a ConnectivityNetworkMonitor; any other
        // NetworkMonitor implementation fails here with ClassCastException before any field below
        // is set.
        CategoryState attributes = BackoffStrategy.attributes(((ConnectivityNetworkMonitor) networkMonitor).isOnline, ScopeProvider.scopeOf(this), SharingPolicies.whileSubscribed(5000L, 2), Boolean.TRUE);
        this.isOnline = attributes;
        MutableStateFlow firstFlow = ArtistSelectionScreenKt.stateFlowOf(new NicknameProfileState(null, Boolean.FALSE));
        this.firstPairFlow = firstFlow;
        this.firstPairState = new CategoryState(firstFlow);
        // The second pair gets its own stateFlowOf call and its own NicknameProfileState, so the
        // two pairs do not share a flow object.
        MutableStateFlow secondFlow = ArtistSelectionScreenKt.stateFlowOf(new NicknameProfileState(null, Boolean.FALSE));
        this.secondPairFlow = secondFlow;
        this.secondPairState = new CategoryState(secondFlow);
    }
}
