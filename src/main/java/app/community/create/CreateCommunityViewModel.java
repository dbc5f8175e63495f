package app.community.create;

import androidx.lifecycle.v0_2;

import androidx.lifecycle.k_2;

import app.model.Member;

import app.community2.CommunityCategory;

import java.util.ArrayList;

import app.community.ui.IndexedFlow;

import app.obritec.ui2.AddressFormKt;

import oj.j1_2;
import oj.z1_2;

import app.repository.FavoriteArtistRepository;

import app.community3.CommunityRepositoryImpl;

import app.fragments.ErrorViewModel;

import sk.CommunityRepository;

import nu.DataBindingUtils;

import app.galnenor.ui.ArtistSelectionScreenKt;

/**
 * Form state for creating a community; each public field is the same object as its mutable twin,
 * exposed under a read-side name.
 */
public final class CreateCommunityViewModel extends ErrorViewModel {
    public final CommunityRepository communityRepository;
    public final Member scope;

    public final v0_2 mutableEvent = new v0_2();
    public final v0_2 event;

    public final v0_2 mutableNavigation = new v0_2();
    public final v0_2 navigation;

    public final v0_2 mutableMessage = new v0_2();
    public final v0_2 message;

    public final v0_2 mutableIsPosting;
    public final v0_2 isPosting;

    public final v0_2 mutableCanSubmit;
    public final v0_2 canSubmit;

    public final v0_2 mutableIsUploading;
    public final v0_2 isUploading;

    public final v0_2 mutableIsSaving;
    public final v0_2 isSaving;

    public final v0_2 mutableIsValid;
    public final v0_2 isValid;

    public final v0_2 mutableError;
    public final v0_2 error;

    public final v0_2 mutableVisibility;
    public final v0_2 visibility;

    public boolean isEnabled;

    public final v0_2 mutableTags;
    public final k_2 tags;

    public final v0_2 mutableCategories;
    public final k_2 categories;

    public final z1_2 mutableUiState;
    public final j1_2 uiState;

    public CreateCommunityViewModel(CommunityRepository communityRepository, FavoriteArtistRepository favoriteArtist) {
        super();
        AddressFormKt.checkParameterNotNull(communityRepository, "communityRepository");
        this.communityRepository = communityRepository;
        // Requires the repository to be a CommunityRepositoryImpl; any other implementation fails
        // here with ClassCastException.
        this.scope = ((CommunityRepositoryImpl) this.communityRepository).cachedItem;
        this.event = this.mutableEvent;
        this.navigation = this.mutableNavigation;
        this.message = this.mutableMessage;

        this.mutableIsPosting = new v0_2();
        // Every flag starts false, so observers read a defined value before the first update.
        Boolean bool = Boolean.FALSE;
        this.mutableIsPosting.k(bool);
        this.isPosting = this.mutableIsPosting;
        this.mutableCanSubmit = new v0_2();
        this.mutableCanSubmit.k(bool);
        this.canSubmit = this.mutableCanSubmit;
        this.mutableIsUploading = new v0_2();
        this.mutableIsUploading.k(bool);
        this.isUploading = this.mutableIsUploading;
        this.mutableIsSaving = new v0_2();
        this.mutableIsSaving.k(bool);
        this.isSaving = this.mutableIsSaving;
        this.mutableIsValid = new v0_2();
        this.mutableIsValid.k(bool);
        this.isValid = this.mutableIsValid;
        this.mutableError = new v0_2();
        this.error = this.mutableError;
        this.mutableVisibility = new v0_2(CommunityCategory.PUBLIC);
        this.visibility = this.mutableVisibility;
        this.isEnabled = true;
        this.mutableTags = new v0_2(new ArrayList());
        this.tags = com.bumptech.glide.d_2.s(
            new IndexedFlow(com.bumptech.glide.d_2.r(this.mutableTags), 6)
        );
        this.mutableCategories = new v0_2(new ArrayList());
        this.categories = com.bumptech.glide.d_2.s(
            new IndexedFlow(com.bumptech.glide.d_2.r(this.mutableCategories), 7)
        );
        // Starts at page value 0 with no warning; ApplyCommunityStateJob later changes the page
        // value.
        this.mutableUiState = ArtistSelectionScreenKt.toOptionalValue(
            new CreateCommunityEditUiState(0, EditWarning.NONE)
        );
        this.uiState = new j1_2(this.mutableUiState);
        // Every favoritesFlow emission runs ApplyCommunityStateJob, which casts it to PageType.
        // The collection is launched in the scope from W0(this).
        DataBindingUtils.launchIn(
            DataBindingUtils.onEach(
                new ApplyCommunityStateJob(this, null),
                favoriteArtist.favoritesFlow
            ),
            lj.e0_2.W0(this)
        );
    }

    /**
     * Clears only the warning: mask 1 keeps the current page value. Retries until j accepts the
     * copy.
     */
    public final void resetState() {
        z1_2 mutableStateFlow = this.mutableUiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.j(value, CreateCommunityEditUiState.copy$default((CreateCommunityEditUiState) value, 0, EditWarning.NONE, 1))) {
                return;
            }
        }
    }

    // Empties either the tag list or the category list and publishes it again.
    public final void clearList(boolean clearTags) {
        // The existing list is cleared in place, so any holder of it sees it empty too. k
        // republishes it so observers run.
        if (clearTags) {
            v0_2 tagsLiveData = this.mutableTags;
            ArrayList tagList = (ArrayList) tagsLiveData.d();
            // With no list yet, null is published again rather than a new empty list.
            if (tagList != null) {
                tagList.clear();
            } else {
                tagList = null;
            }
            tagsLiveData.k(tagList);
            return;
        }
        v0_2 categoriesLiveData = this.mutableCategories;
        ArrayList categoryList = (ArrayList) categoriesLiveData.d();
        if (categoryList != null) {
            categoryList.clear();
        } else {
            categoryList = null;
        }
        categoriesLiveData.k(categoryList);
    }
}
