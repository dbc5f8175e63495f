package app.mypage.logininfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.community3.CommunityRepositoryImpl;
import app.fragments.ErrorViewModel;
import app.repository.FavoriteArtistRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoEvent;
import app.network.model.NetworkUserEmail;

import kr.landebex.solroro.util.UserAuthMonitor;

/**
 * The login info screen: the e-mail of the sign-in, the nickname as a separate state holder, and a loading flag
 * that starts at false.
 */
public final class LoginInfoViewModel extends ErrorViewModel {
  public final FavoriteArtistRepository communityState;
  public final UserAuthMonitor userAuthMonitor;
  public final CommunityRepositoryImpl communityRepository;

  public final MutableLiveData<String> mutableState;

  public final MutableLiveData<String> state;

  public final MutableStateFlow<Boolean> isLoading;

  /** The sign-in's e-mail as the server keeps it (users/email). */
  public final Flow<NetworkUserEmail> loginInfo;

  /** What the screen is told to do once; nothing here sends one (the withdrawal row goes through ResultCallbackRunner). */
  public final MutableSharedFlow<LoginInfoEvent> uiEvent = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

  public LoginInfoViewModel(FavoriteArtistRepository communityState, UserAuthMonitor userAuthMonitor, CommunityRepositoryImpl communityRepository) {
    super();
    this.communityState = communityState;
    this.userAuthMonitor = userAuthMonitor;
    this.communityRepository = communityRepository;
    this.loginInfo = communityState.getLoginInfo();
    this.mutableState = new MutableLiveData<>();

    // state and mutableState are the same object under two names.
    this.state = mutableState;

    this.isLoading = StateFlowKt.MutableStateFlow(false);
  }

  /**
   * Launches the load job in the view model's coroutine scope.
   */
  @Override
  public final void reset() {
    // Each call starts a new load job; jobs started earlier are not cancelled here.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        (scope, continuation) -> new StringResultHandler(this).run(continuation));
  }
}
