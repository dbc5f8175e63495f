/*
 * Holds the state of the modify-post screen: three validity flags as LiveData, the list of
 * attached images, the UI state, submitting and saving flags, the chosen category and a postable
 * flag. Each read-only StateFlow is an asStateFlow view of its mutable flow. events and items are
 * the very same LiveData objects as mutableEvents and mutableItems. Code on the fragment side
 * writes these fields directly: the length collectors set the validity flags, AddPhotoCoroutine
 * replaces the images, and the submit click resets the UI state.
 */
package app.community.posting;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.community2.CommunityPostDetail;
import app.community2.PostCategory;
import app.community2.PostImage;
import app.community3.CommunityRepositoryImpl;
import app.fragments.ErrorViewModel;
import app.repository.FavoriteArtistRepository;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ModifyPostViewModel extends ErrorViewModel {
    public final CommunityRepositoryImpl repository;
    public final MutableLiveData<Boolean> mutableContentsValid;
    /**
     * Written by both ContentsLengthCollector and TitleLengthCollector, so the later write wins.
     */
    public final MutableLiveData<Boolean> mutableLinkValid;
    public final MutableLiveData<CommunityPostDetail> mutableEvents;
    public final MutableLiveData<CommunityPostDetail> events;
    /**
     * AddPhotoCoroutine replaces this list with one built from its current value and the new
     * image; it starts as an empty list.
     */
    public final MutableLiveData<List<PostImage>> mutableItems;
    public final MutableLiveData<List<PostImage>> items;
    public final MutableStateFlow<CommunityModifyPostUiState> mutableUiState;
    public final StateFlow<CommunityModifyPostUiState> uiState;
    public final MutableStateFlow<Boolean> mutableIsSubmitting;
    public final StateFlow<Boolean> isSubmitting;
    public final MutableStateFlow<Boolean> mutableIsSaving;
    public final StateFlow<Boolean> isSaving;
    public final MutableLiveData<Boolean> mutableTitleValid;
    public final MutableStateFlow<PostCategory> mutableLoadState;
    public final StateFlow<PostCategory> loadState;
    public final MutableStateFlow<Boolean> mutableIsPostable;
    public final StateFlow<Boolean> isPostable;

    public ModifyPostViewModel(CommunityRepositoryImpl communityRepository, FavoriteArtistRepository favoriteArtistRepository) {
        this.repository = communityRepository;
        // The category starts at All and the postable flag at true. The three validity flags start
        // false, so nothing counts as valid until a collector reports.
        MutableStateFlow<PostCategory> loadStateFlow = StateFlowKt.MutableStateFlow(PostCategory.All);
        this.mutableLoadState = loadStateFlow;
        this.loadState = FlowKt.asStateFlow(loadStateFlow);
        MutableStateFlow<Boolean> postableFlow = StateFlowKt.MutableStateFlow(true);
        this.mutableIsPostable = postableFlow;
        this.isPostable = FlowKt.asStateFlow(postableFlow);
        this.mutableTitleValid = new MutableLiveData<>(false);
        this.mutableContentsValid = new MutableLiveData<>(false);
        this.mutableLinkValid = new MutableLiveData<>(false);
        // Created without a value, so observers of events receive nothing until a post detail is
        // set.
        MutableLiveData<CommunityPostDetail> eventsLiveData = new MutableLiveData<>();
        this.mutableEvents = eventsLiveData;
        this.events = eventsLiveData;
        MutableLiveData<List<PostImage>> itemsLiveData = new MutableLiveData<>(CollectionsKt.emptyList());
        this.mutableItems = itemsLiveData;
        this.items = itemsLiveData;
        // The submit click swaps this state for a copy with EditWarning.NONE before it
        // launches the request.
        MutableStateFlow<CommunityModifyPostUiState> uiStateFlow = StateFlowKt.MutableStateFlow(new CommunityModifyPostUiState(0, EditWarning.NONE));
        this.mutableUiState = uiStateFlow;
        this.uiState = FlowKt.asStateFlow(uiStateFlow);
        MutableStateFlow<Boolean> submittingFlow = StateFlowKt.MutableStateFlow(false);
        this.mutableIsSubmitting = submittingFlow;
        this.isSubmitting = FlowKt.asStateFlow(submittingFlow);
        MutableStateFlow<Boolean> savingFlow = StateFlowKt.MutableStateFlow(false);
        this.mutableIsSaving = savingFlow;
        this.isSaving = FlowKt.asStateFlow(savingFlow);
        // CommunityModifyPostStateUpdater is tied to the page type flow in this view model's scope.
        FlowKt.launchIn(FlowKt.onEach(favoriteArtistRepository.getPageTypeFlow(), new CommunityModifyPostStateUpdater(this, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }
}
