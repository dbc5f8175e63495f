/*
 * View model for the My Page screen. It turns repository streams into state holders that start
 * from fixed defaults, keeps one v0_2 holder, and keeps a loading flag that starts false. reset
 * launches two coroutines in the view model's scope, a MyPageLoadCoroutine and a
 * MyPageObserveCoroutine, each given this instance.
 */
package app.mypage;

import androidx.lifecycle.v0_2;

import app.datastore.DataStoreFactory;

import app.galnenor.ui.ArtistSelectionScreenKt;

import kr.landebex.solroro.util.UserAuthMonitor;

import app.fragments.ErrorViewModel;

import app.obritec.ui2.CoroutineLauncher;

import app.model.Off;

import app.model2.UserCurrency;

import app.payment.ui.UiComposablesKt;

import app.repository.ContentActivationRepository;

import app.repository.FavoriteArtistRepository;

import app.repository.PodcastRepository;

import app.repository.TrackRepository;

import app.extensions.DataBindingUtils;

import app.flow.CategoryState;

import app.flow.MutableStateFlow;

import app.data.RepositoryHandle;

public final class MyPageViewModel extends ErrorViewModel {
    public final RepositoryHandle settings;
    public final UserAuthMonitor authMonitor;
    public final PodcastRepository profileStore;
    public final CategoryState nameState;
    public final CategoryState infoState;
    public final CategoryState menuState;
    public final CategoryState noticeState;
    public final CategoryState badgeState;
    public final v0_2 mutableState;
    public final v0_2 state;
    public final MutableStateFlow loadingFlow;
    public final CategoryState loadingState;

    public MyPageViewModel(FavoriteArtistRepository favoriteArtistRepository, UserAuthMonitor userAuthMonitor, PodcastRepository podcastRepository, TrackRepository trackRepository, ContentActivationRepository contentActivationRepository) {
        super();
        this.settings = favoriteArtistRepository;
        this.authMonitor = userAuthMonitor;
        this.profileStore = podcastRepository;
        // Each stream becomes state in the view model scope with whileSubscribed(0L, 3), and the
        // last argument is its value before the first emission. The defaults are empty text for
        // the name, null for the info, UserCurrency.defaults for the menu, and a new Off for the
        // notice and the badge.
        this.nameState = DataBindingUtils.stateIn(trackRepository.clockScope, UiComposablesKt.getViewModelCoroutineScope(this), DataStoreFactory.whileSubscribed(0L, 3), "");
        this.infoState = DataBindingUtils.stateIn(favoriteArtistRepository.styleFlow, UiComposablesKt.getViewModelCoroutineScope(this), DataStoreFactory.whileSubscribed(0L, 3), null);
        this.menuState = DataBindingUtils.stateIn(favoriteArtistRepository.sortedArtists, UiComposablesKt.getViewModelCoroutineScope(this), DataStoreFactory.whileSubscribed(0L, 3), UserCurrency.defaults);
        this.noticeState = DataBindingUtils.stateIn(contentActivationRepository.quizService, UiComposablesKt.getViewModelCoroutineScope(this), DataStoreFactory.whileSubscribed(0L, 3), new Off());
        this.badgeState = DataBindingUtils.stateIn(contentActivationRepository.qualaNiaService, UiComposablesKt.getViewModelCoroutineScope(this), DataStoreFactory.whileSubscribed(0L, 3), new Off());
        // A single instance stored under both mutableState and state, so a write through either
        // one is seen through both.
        v0_2 liveData = new v0_2();
        this.mutableState = liveData;
        this.state = liveData;
        // loadingFlow and loadingState share one flow, so both start at false and always agree.
        MutableStateFlow mutableStateFlowOptionalValue = ArtistSelectionScreenKt.toOptionalValue(Boolean.FALSE);
        this.loadingFlow = mutableStateFlowOptionalValue;
        this.loadingState = new CategoryState(mutableStateFlowOptionalValue);
    }

    @Override // app.fragments.ErrorViewModel
    public final void reset() {
        // Each call launches both coroutines again and does not cancel any launched by an earlier
        // call.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new MyPageLoadCoroutine(this, null), 3);
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new MyPageObserveCoroutine(this, null), 3);
    }
}
