package app.withdrawal.ui;

import androidx.lifecycle.v0_2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.fragments.ErrorViewModel;

import app.repository.FavoriteArtistRepository;

import app.session.UserSession;

import kr.landebex.solroro.util.UserAuthMonitor;

import app.flow.CategoryState;
import app.flow.MutableStateFlow;

/**
 * State for the withdrawal screen: the chosen reason text, a reason LiveData, and a loading flag
 * that starts as false.
 */
public final class WithdrawalViewModel extends ErrorViewModel {
    public final UserAuthMonitor authMonitor;
    public final v0_2 mutableReasonLive;
    public final MutableStateFlow mutableLoading;
    public final CategoryState loading;
    public final UserSession userSession;
    public String reason;
    public final v0_2 reasonLive;

    public WithdrawalViewModel(FavoriteArtistRepository favoriteArtistRepository, UserAuthMonitor userAuthMonitor) {
        this.userSession = favoriteArtistRepository;
        this.authMonitor = userAuthMonitor;
        v0_2 liveData = new v0_2();
        this.mutableReasonLive = liveData;
        // mutableReasonLive and reasonLive are the same instance.
        this.reasonLive = liveData;
        MutableStateFlow MutableStateFlow = ArtistSelectionScreenKt.toOptionalValue(Boolean.FALSE);
        this.mutableLoading = MutableStateFlow;
        this.loading = new CategoryState(MutableStateFlow);
        // Stays empty until a reason is picked or typed.
        this.reason = "";
    }
}
