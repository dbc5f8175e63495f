package app.community.posting;

import androidx.lifecycle.v0_2;

import app.community2.PostCategory;
import app.fragments.ErrorViewModel;
import app.repository.FavoriteArtistRepository;
import data.CommunityRepository;
import oj.j1_2;
import oj.z1_2;

/**
 * State holder for the write screen. It has the same fields as ModifyPostViewModel, plus a
 * selected-photo flow.
 */
public final class WritePostViewModel extends ErrorViewModel {
    public final CommunityRepository repository;
    public final v0_2 mutableContentsValid;
    public final v0_2 mutableLinkValid;
    public final v0_2 mutableEvents;
    public final v0_2 events;
    public final v0_2 mutableItems;
    public final v0_2 items;
    public final z1_2 mutableUiState;
    public final j1_2 uiState;
    public final z1_2 mutableIsSubmitting;
    public final j1_2 isSubmitting;
    public final z1_2 mutableIsSaving;
    public final j1_2 isSaving;
    public final v0_2 mutableTitleValid;
    public final z1_2 mutableLoadState;
    public final j1_2 loadState;
    public final z1_2 mutableIsPostable;
    public final j1_2 isPostable;
    public final z1_2 mutableSelectedPhoto;
    public final j1_2 selectedPhoto;

    public WritePostViewModel(CommunityRepository communityRepository, FavoriteArtistRepository favoriteArtistRepository) {
        mb.j0_2.W(communityRepository, "communityRepository");
        this.repository = communityRepository;
        z1_2 loadStateFlow = eu.a_2.E(PostCategory.None);
        this.mutableLoadState = loadStateFlow;
        this.loadState = new j1_2(loadStateFlow);
        z1_2 postableFlow = eu.a_2.E(true);
        this.mutableIsPostable = postableFlow;
        this.isPostable = new j1_2(postableFlow);
        // The validity LiveData start as false, so nothing counts as valid until a collector
        // writes to them.
        this.mutableTitleValid = new v0_2(false);
        this.mutableContentsValid = new v0_2(false);
        this.mutableLinkValid = new v0_2(false);
        // events is the same object as mutableEvents, and items is the same object as
        // mutableItems. Writes through the mutable name are seen through the public one.
        v0_2 eventsLiveData = new v0_2();
        this.mutableEvents = eventsLiveData;
        this.events = eventsLiveData;
        v0_2 itemsLiveData = new v0_2(jg.t_2.c);
        this.mutableItems = itemsLiveData;
        this.items = itemsLiveData;
        // The initial state is limit 0, no warning, writable, and wait 0. The limit stays 0 until
        // ProgressStateCollector writes one.
        z1_2 uiStateFlow = eu.a_2.E(new WritePostUiState(0, CommunityReply.NONE, true, 0));
        this.mutableUiState = uiStateFlow;
        this.uiState = new j1_2(uiStateFlow);
        z1_2 submittingFlow = eu.a_2.E(false);
        this.mutableIsSubmitting = submittingFlow;
        this.isSubmitting = new j1_2(submittingFlow);
        z1_2 savingFlow = eu.a_2.E(false);
        this.mutableIsSaving = savingFlow;
        this.isSaving = new j1_2(savingFlow);
        // null means no photo is selected.
        z1_2 selectedPhotoFlow = eu.a_2.E(null);
        this.mutableSelectedPhoto = selectedPhotoFlow;
        this.selectedPhoto = new j1_2(selectedPhotoFlow);
        // ProgressStateCollector is tied to favoritesFlow in this view model's scope.
        nu.a_2.p1(nu.a_2.x1(new ProgressStateCollector(this, null), favoriteArtistRepository.favoritesFlow), lj.e0_2.W0(this));
    }

    /**
     * Clears editWarning to NONE with compare-and-set retries. Mask 13 keeps the other three
     * fields.
     */
    public final void resetEditWarning() {
        z1_2 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableUiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, WritePostUiState.copy$default((WritePostUiState) value, 0, CommunityReply.NONE, false, 0, 13)));
    }
}
