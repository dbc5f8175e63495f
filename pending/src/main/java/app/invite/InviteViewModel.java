package app.invite;

import androidx.lifecycle.v0_2;

import app.datasource.RepositoryHandle;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;
import app.repository.FavoriteArtistRepository;

public final class InviteViewModel extends ErrorViewModel {

    public final v0_2 stateLiveData;
    public final RepositoryHandle source;

    public InviteViewModel(FavoriteArtistRepository favoriteArtistRepository) {
        this.source = favoriteArtistRepository;
        // The state starts empty, so share clicks do nothing until a load fills it.
        this.stateLiveData = new v0_2();
    }

    @Override
    public final void reset() {
        // Each call starts a fresh load in the view model's scope.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0,
                new InviteLoadContinuation(this, null), 3);
    }
}
