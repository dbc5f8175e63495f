/*
 * Holds the transfer screen state. The amount lives in status, the balance is a state flow read
 * from the repository, and there is an in-progress flag. uiState combines status with each
 * non-null balance through AmountRangeCheck. Construction also launches TransferSubmitter in the
 * view model scope.
 */
package app.transfer;

import androidx.lifecycle.v0_2;

import binding.DataBindingUtils;
import app.comment.report.IndexedFlowCollector;
import domain.FriendsSource;
import domain.RepositoryHandle;
import flows.CategoryState;
import flows.CombinedFlow;
import app.fragments.ErrorViewModel;
import app.repository.FavoriteArtistRepository;
import repository.FriendsRepository;
import scopes.ScopeUtils;
import app.datastore.DataStoreFactory;
import app.obritec.ui2.CoroutineLauncher;

public final class TransferViewModel extends ErrorViewModel {
    public final FriendsSource friendsSource;
    public final RepositoryHandle repositoryHandle;
    public final v0_2 mutableStatus;
    public final v0_2 status;
    public final CategoryState balanceState;
    public final v0_2 mutableInProgress;
    public final v0_2 inProgress;
    public final androidx.lifecycle.k_2 uiState;

    public TransferViewModel(FriendsRepository friendsRepository, FavoriteArtistRepository favoriteArtistRepository) {
        this.friendsSource = friendsRepository;
        this.repositoryHandle = favoriteArtistRepository;
        // mutableStatus and status are one instance, so values written through the mutable field
        // are what readers of status see. inProgress is paired the same way.
        v0_2 statusData = new v0_2();
        this.mutableStatus = statusData;
        this.status = statusData;
        this.balanceState = DataBindingUtils.toStateFlow(new IndexedFlowCollector(favoriteArtistRepository.sortedArtists, 19), ScopeUtils.viewModelScopeOf(this), DataStoreFactory.startPolicy(0L, 3), null);
        v0_2 inProgressData = new v0_2();
        this.mutableInProgress = inProgressData;
        this.inProgress = inProgressData;
        // This line reads this.balanceState, so it must come after balanceState is assigned; moved
        // earlier it would pass null.
        this.uiState = com.bumptech.glide.d_2.s(new CombinedFlow(com.bumptech.glide.d_2.r(statusData), new IndexedFlowCollector(DataBindingUtils.filterNotNullFlow(this.balanceState), 20), new AmountRangeCheck(null)));
        // The submitter receives this view model and starts as soon as construction ends.
        CoroutineLauncher.launch(ScopeUtils.viewModelScopeOf(this), null, 0, new TransferSubmitter(this, null), 3);
    }
}
