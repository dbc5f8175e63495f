/*
 * Keeps the community creation form's state as LiveData pairs and a StateFlow of
 * CreateCommunityEditUiState. The LiveData pairs cover events, navigation, messages, errors, join
 * type, busy and valid flags, and the tag and category lists; the typed text and the two image
 * files are kept too. The constructor seeds the five boolean flags with false, the join type with
 * PUBLIC and both lists with empty ArrayLists. It then collects the favourite-artist page type
 * flow in the view model scope, so the UI state's page value follows the page type. resetState and
 * clearList change that state later.
 */
package app.community.create;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.Member;

import app.community2.CommunityCategory;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.repository.FavoriteArtistRepository;

import app.community3.CommunityRepositoryImpl;

import app.fragments.ErrorViewModel;

import repository.CommunityRepository;

/**
 * Form state for creating a community; each public field is the same object as its mutable counterpart,
 * exposed under a read-side name.
 */
public final class CreateCommunityViewModel extends ErrorViewModel {
    public final CommunityRepository communityRepository;
    /**
     * Taken once from the repository's cachedItem; the constructor casts the repository to
     * CommunityRepositoryImpl, so another implementation fails with ClassCastException.
     */
    public final Member scope;

    public final MutableLiveData mutableEvent = new MutableLiveData();
    public final MutableLiveData event;

    public final MutableLiveData mutableNavigation = new MutableLiveData();
    public final MutableLiveData navigation;

    public final MutableLiveData mutableMessage = new MutableLiveData();
    public final MutableLiveData message;

    public final MutableLiveData mutableIsPosting;
    public final MutableLiveData isPosting;

    public final MutableLiveData mutableCanSubmit;
    public final MutableLiveData canSubmit;

    public final MutableLiveData mutableIsUploading;
    public final MutableLiveData isUploading;

    public final MutableLiveData mutableIsSaving;
    public final MutableLiveData isSaving;

    public final MutableLiveData mutableIsValid;
    public final MutableLiveData isValid;

    public final MutableLiveData mutableError;
    public final MutableLiveData error;

    public final MutableLiveData mutableJoinType;
    public final MutableLiveData joinType;

    public boolean isEnabled;

    public final MutableLiveData mutableTags;
    public final LiveData tags;

    public final MutableLiveData mutableCategories;
    public final LiveData categories;

    // The form's text and copied pictures, as the screen hands them over (CreateCommunityActions).
    public final MutableLiveData<String> mutableName = new MutableLiveData<>("");
    public final MutableLiveData<String> mutableIntro = new MutableLiveData<>("");
    public final MutableLiveData<java.util.List<String>> mutableHashTags = new MutableLiveData<>(new ArrayList<>());
    public File mainImageFile;
    public File thumbImageFile;

    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;

    public CreateCommunityViewModel(CommunityRepository communityRepository, FavoriteArtistRepository favoriteArtist) {
        super();
        // A null repository throws here, before the repository field is assigned.
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        this.communityRepository = communityRepository;
        this.scope = ((CommunityRepositoryImpl) this.communityRepository).cachedItem;
        this.event = this.mutableEvent;
        this.navigation = this.mutableNavigation;
        this.message = this.mutableMessage;

        this.mutableIsPosting = new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        this.mutableIsPosting.setValue(bool);
        this.isPosting = this.mutableIsPosting;
        this.mutableCanSubmit = new MutableLiveData();
        this.mutableCanSubmit.setValue(bool);
        this.canSubmit = this.mutableCanSubmit;
        this.mutableIsUploading = new MutableLiveData();
        this.mutableIsUploading.setValue(bool);
        this.isUploading = this.mutableIsUploading;
        this.mutableIsSaving = new MutableLiveData();
        this.mutableIsSaving.setValue(bool);
        this.isSaving = this.mutableIsSaving;
        this.mutableIsValid = new MutableLiveData();
        this.mutableIsValid.setValue(bool);
        this.isValid = this.mutableIsValid;
        // mutableError, unlike the flags, starts with no value.
        this.mutableError = new MutableLiveData();
        this.error = this.mutableError;
        this.mutableJoinType = new MutableLiveData(CommunityCategory.PUBLIC);
        this.joinType = this.mutableJoinType;
        this.isEnabled = true;
        this.mutableTags = new MutableLiveData(new ArrayList());
        // (without IndexedFlow kind 6's mapping of the list)
        this.tags = FlowLiveDataConversions.asLiveData(FlowLiveDataConversions.asFlow(this.mutableTags));
        this.mutableCategories = new MutableLiveData(new ArrayList());
        // (without IndexedFlow kind 7's mapping of the list)
        this.categories = FlowLiveDataConversions.asLiveData(FlowLiveDataConversions.asFlow(this.mutableCategories));
        // Starts at page value 0 and warning NONE; resetState later returns only the warning to
        // NONE.
        this.mutableUiState = StateFlowKt.MutableStateFlow(
            new CreateCommunityEditUiState(0, EditWarning.NONE)
        );
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        // Every page type (the favourite-artist repository's pageTypeFlow) runs ApplyCommunityStateJob, which casts it to PageType.
        // The collection is launched in the scope from W0(this).
        FlowKt.launchIn(FlowKt.onEach(favoriteArtist.getPageTypeFlow(), new ApplyCommunityStateJob(this, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    public final void resetState() {
        MutableStateFlow mutableStateFlow = this.mutableUiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 1 keeps the page value and sets the warning to NONE, so (40, any warning)
            // becomes (40, NONE). A failed compareAndSet rereads and retries.
            if (mutableStateFlow.compareAndSet(value, CreateCommunityEditUiState.copy$default((CreateCommunityEditUiState) value, 0, EditWarning.NONE, 1))) {
                return;
            }
        }
    }

    // Empties either the tag list or the category list and publishes it again.
    public final void clearList(boolean clearTags) {
        // The list is emptied in place and the same object is set again so observers are notified;
        // a LiveData with no list gets null set.
        if (clearTags) {
            MutableLiveData tagsLiveData = this.mutableTags;
            ArrayList tagList = (ArrayList) tagsLiveData.getValue();
            if (tagList != null) {
                tagList.clear();
            } else {
                tagList = null;
            }
            tagsLiveData.setValue(tagList);
            return;
        }
        // With clearTags false, the category list is emptied and republished the same way.
        MutableLiveData categoriesLiveData = this.mutableCategories;
        ArrayList categoryList = (ArrayList) categoriesLiveData.getValue();
        if (categoryList != null) {
            categoryList.clear();
        } else {
            categoryList = null;
        }
        categoriesLiveData.setValue(categoryList);
    }
}
