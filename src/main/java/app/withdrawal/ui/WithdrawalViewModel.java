/*
 * Holds the withdrawal screen's state: the chosen reason text, a loading flag and a
 * withdraw-enabled flag, along with the repository and auth monitor it was built with.
 */
package app.withdrawal.ui;

import androidx.lifecycle.MutableLiveData;

import app.fragments.ErrorViewModel;

import app.repository.FavoriteArtistRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kr.landebex.solroro.util.UserAuthMonitor;

public final class WithdrawalViewModel extends ErrorViewModel {
    public final UserAuthMonitor authMonitor;
    public final MutableLiveData<String> mutableReasonLive;
    public final MutableStateFlow<Boolean> mutableLoading;
    public final StateFlow<Boolean> loading;
    public final FavoriteArtistRepository userSession;
    public String reason;
    public final MutableLiveData<String> reasonLive;
    /** Set once a reason is picked and the agreement is checked (WithdrawalFragment.confirmAgreement). */
    public final MutableStateFlow<Boolean> canWithdraw = StateFlowKt.MutableStateFlow(false);

    public WithdrawalViewModel(FavoriteArtistRepository favoriteArtistRepository, UserAuthMonitor userAuthMonitor) {
        this.userSession = favoriteArtistRepository;
        this.authMonitor = userAuthMonitor;
        MutableLiveData<String> liveData = new MutableLiveData<>();
        this.mutableReasonLive = liveData;
        // reasonLive and mutableReasonLive are the same object, so a value set through one is seen
        // through the other.
        this.reasonLive = liveData;
        this.mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // loading is the same flow as mutableLoading, exposed under the read-only StateFlow type;
        // it starts false.
        this.loading = this.mutableLoading;
        // Starts empty; the adapter's text watcher and each row click overwrite it.
        this.reason = "";
    }
}
