package app.community.posting;

import androidx.lifecycle.v0_2;

import app.community2.PostCategory;
import app.fragments.ErrorViewModel;
import app.repository.FavoriteArtistRepository;
import data.CommunityRepository;
import oj.j1_2;
import oj.z1_2;

/**
 * State holder for the modify screen. The three validity LiveData start as false, so nothing
 * counts as valid until a text collector has run.
 */
public final class ModifyPostViewModel extends ErrorViewModel {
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

    public ModifyPostViewModel(CommunityRepository communityRepository, FavoriteArtistRepository favoriteArtistRepository) {
        mb.j0_2.W(communityRepository, "communityRepository");
        this.repository = communityRepository;
        z1_2 loadStateFlow = eu.a_2.E(PostCategory.None);
        this.mutableLoadState = loadStateFlow;
        this.loadState = new j1_2(loadStateFlow);
        z1_2 postableFlow = eu.a_2.E(true);
        this.mutableIsPostable = postableFlow;
        this.isPostable = new j1_2(postableFlow);
        this.mutableTitleValid = new v0_2(false);
        this.mutableContentsValid = new v0_2(false);
        this.mutableLinkValid = new v0_2(false);
        // events and mutableEvents are the same object, so a write through one is seen through the
        // other. The same holds for items and mutableItems.
        v0_2 eventsLiveData = new v0_2();
        this.mutableEvents = eventsLiveData;
        this.events = eventsLiveData;
        // items starts with a non-null list, and AddPhotoCoroutine's read of the current list
        // relies on that.
        v0_2 itemsLiveData = new v0_2(jg.t_2.c);
        this.mutableItems = itemsLiveData;
        this.items = itemsLiveData;
        // The submit click swaps this state for a copy with ValidationError.NONE before it
        // launches the request.
        z1_2 uiStateFlow = eu.a_2.E(new CommunityModifyPostUiState(0, ValidationError.NONE));
        this.mutableUiState = uiStateFlow;
        this.uiState = new j1_2(uiStateFlow);
        z1_2 submittingFlow = eu.a_2.E(false);
        this.mutableIsSubmitting = submittingFlow;
        this.isSubmitting = new j1_2(submittingFlow);
        z1_2 savingFlow = eu.a_2.E(false);
        this.mutableIsSaving = savingFlow;
        this.isSaving = new j1_2(savingFlow);
        // CommunityModifyPostStateUpdater is tied to favoritesFlow in this view model's scope.
        nu.a_2.p1(nu.a_2.x1(new CommunityModifyPostStateUpdater(this, null), favoriteArtistRepository.favoritesFlow), lj.e0_2.W0(this));
    }
}
