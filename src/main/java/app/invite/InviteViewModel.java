/*
 * Holds the invite screen's invitation in LiveData, which starts with no value. reset launches the
 * load in the view model scope, so the load is cancelled when the view model is cleared. The
 * repository given at construction is kept in source.
 */
package app.invite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.fragments.ErrorViewModel;
import app.repository.FavoriteArtistRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import network2.Invitation;

public final class InviteViewModel extends ErrorViewModel {

    public final MutableLiveData<Invitation> stateLiveData;
    public final FavoriteArtistRepository source;

    public InviteViewModel(FavoriteArtistRepository favoriteArtistRepository) {
        this.source = favoriteArtistRepository;
        this.stateLiveData = new MutableLiveData<>();
    }

    @Override
    public final void reset() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> InviteLoadContinuationKt.loadInvite(this, continuation));
    }
}
