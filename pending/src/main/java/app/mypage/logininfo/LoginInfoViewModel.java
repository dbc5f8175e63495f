package app.mypage.logininfo;

import androidx.lifecycle.v0_2;

import app.fragments.ErrorViewModel;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import community.CommunityRepository;
import coroutines.CoroutineScope;
import app.payment.ui.UiComposablesKt;
import flows.DataBindingUtils;
import handles.RepositoryHandle;
import app.repository.FavoriteArtistRepository;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.datastore.DataStoreFactory;
import stateflow.CategoryState;
import stateflow.MutableStateFlow;
import stateflow.SharingStrategy;

import kr.landebex.solroro.util.UserAuthMonitor;

/**
 * Exposes the repository's style flow as page state, a separate state holder, and a loading flag
 * that starts at false.
 */
public final class LoginInfoViewModel extends ErrorViewModel {
  public final RepositoryHandle communityState;
  public final UserAuthMonitor userAuthMonitor;
  public final CommunityRepository communityRepository;

  public final CategoryState pageState;

  public final v0_2 mutableState;

  public final v0_2 state;

  public final MutableStateFlow isLoading;

  public final CategoryState loadingState;

  public LoginInfoViewModel(FavoriteArtistRepository communityState, UserAuthMonitor userAuthMonitor, CommunityRepository communityRepository) {
    super();
    AddressFormKt.checkParameterNotNull(communityRepository, "communityRepository");
    this.communityState = communityState;
    this.userAuthMonitor = userAuthMonitor;
    this.communityRepository = communityRepository;

    final CoroutineScope viewModelCoroutineScope = UiComposablesKt.getViewModelCoroutineScope(this);
    SharingStrategy sharingStrategy = DataStoreFactory.createSharingStrategy(0L, 3);

    // pageState holds null until styleFlow emits, and it is collected in the view model's scope.
    this.pageState = DataBindingUtils.stateIn(communityState.styleFlow, viewModelCoroutineScope, sharingStrategy, (Object) null);
    this.mutableState = new v0_2();

    // state and mutableState are the same object under two names.
    this.state = mutableState;

    this.isLoading = ArtistSelectionScreenKt.toOptionalValue(false);
    // loadingState reads the same flow as isLoading; writes go through isLoading.
    this.loadingState = new CategoryState(this.isLoading);
  }

  /**
   * Launches the load job in the view model's coroutine scope.
   */
  @Override
  public final void reset() {
    CoroutineScope coroutineScope = UiComposablesKt.getViewModelCoroutineScope(this);
    // Each call starts a new load job; jobs started earlier are not cancelled here.
    CoroutineLauncher.launch(coroutineScope, null, 0, new LoginInfoLoadJob(this, null), 3);
  }
}
