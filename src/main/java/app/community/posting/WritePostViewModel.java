package app.community.posting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.community2.PostImage;
import app.fragments.ErrorViewModel;
import app.community3.CommunityRepositoryImpl;
import app.repository.FavoriteArtistRepository;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.community2.PostCategory;

/**
 * State holder for the write screen. It has the same fields as ModifyPostViewModel, plus a
 * selected-photo flow.
 */
public final class WritePostViewModel extends ErrorViewModel {
    public final CommunityRepositoryImpl repository;
    public final MutableLiveData<Boolean> mutableContentsValid;
    public final MutableLiveData<Boolean> mutableLinkValid;
    public final MutableLiveData<Long> mutableEvents;
    public final MutableLiveData<Long> events;
    public final MutableLiveData<List<PostImage>> mutableItems;
    public final MutableLiveData<List<PostImage>> items;
    public final MutableStateFlow<WritePostUiState> mutableUiState;
    public final StateFlow<WritePostUiState> uiState;
    public final MutableStateFlow<Boolean> mutableIsSubmitting;
    public final StateFlow<Boolean> isSubmitting;
    public final MutableStateFlow<Boolean> mutableIsSaving;
    public final StateFlow<Boolean> isSaving;
    public final MutableLiveData<Boolean> mutableTitleValid;
    public final MutableStateFlow<PostCategory> mutableLoadState;
    public final StateFlow<PostCategory> loadState;
    public final MutableStateFlow<Boolean> mutableIsPostable;
    public final StateFlow<Boolean> isPostable;
    public final MutableStateFlow<Object> mutableSelectedPhoto;
    public final StateFlow<Object> selectedPhoto;

    // The screen's names for the same state: the picked images, the UI state, a finished post.
    public final MutableLiveData<List<PostImage>> images;
    public final MutableLiveData<List<PostImage>> imagesPair;
    public final StateFlow<WritePostUiState> stateFlow;
    public final Flow<Boolean> detailEventFlow;
    // The post being edited (none on this screen), the share of an upload done (none runs here),
    // the comment result of the other version (nothing sets it here) and the errors that the
    // base fragment already shows.
    public final MutableStateFlow<Object> currentPost = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Float> imageProgress = StateFlowKt.MutableStateFlow(null);
    public final MutableLiveData<Boolean> isSuccessAddComment = new MutableLiveData<>();
    public final Flow<Object> detailErrorFlow = FlowKt.emptyFlow();
    public String title = "";
    public String contents = "";
    public boolean notice;

    public WritePostViewModel(CommunityRepositoryImpl communityRepository, FavoriteArtistRepository favoriteArtistRepository) {
        this.repository = communityRepository;
        MutableStateFlow<PostCategory> loadStateFlow = StateFlowKt.MutableStateFlow(PostCategory.All);
        this.mutableLoadState = loadStateFlow;
        this.loadState = FlowKt.asStateFlow(loadStateFlow);
        MutableStateFlow<Boolean> postableFlow = StateFlowKt.MutableStateFlow(true);
        this.mutableIsPostable = postableFlow;
        this.isPostable = FlowKt.asStateFlow(postableFlow);
        // The validity LiveData start as false, so nothing counts as valid until a collector
        // writes to them.
        this.mutableTitleValid = new MutableLiveData<>(false);
        this.mutableContentsValid = new MutableLiveData<>(false);
        this.mutableLinkValid = new MutableLiveData<>(false);
        // events is the same object as mutableEvents, and items is the same object as
        // mutableItems. Writes through the mutable name are seen through the public one.
        MutableLiveData<Long> eventsLiveData = new MutableLiveData<>();
        this.mutableEvents = eventsLiveData;
        this.events = eventsLiveData;
        MutableLiveData<List<PostImage>> itemsLiveData = new MutableLiveData<>(CollectionsKt.emptyList());
        this.mutableItems = itemsLiveData;
        this.items = itemsLiveData;
        this.images = itemsLiveData;
        this.imagesPair = itemsLiveData;
        // The initial state is limit 0, no warning, writable, and wait 0. The limit stays 0 until
        // ProgressStateCollector writes one.
        MutableStateFlow<WritePostUiState> uiStateFlow = StateFlowKt.MutableStateFlow(new WritePostUiState(0, EditWarning.NONE, true, 0));
        this.mutableUiState = uiStateFlow;
        this.uiState = FlowKt.asStateFlow(uiStateFlow);
        this.stateFlow = this.uiState;
        MutableStateFlow<Boolean> submittingFlow = StateFlowKt.MutableStateFlow(false);
        this.mutableIsSubmitting = submittingFlow;
        this.isSubmitting = FlowKt.asStateFlow(submittingFlow);
        // SubmitPostCoroutine sets isSubmitting only once the post stands on the server, and
        // nothing clears it: after its current value, the flow emits that success alone.
        this.detailEventFlow = FlowKt.drop(submittingFlow, 1);
        MutableStateFlow<Boolean> savingFlow = StateFlowKt.MutableStateFlow(false);
        this.mutableIsSaving = savingFlow;
        this.isSaving = FlowKt.asStateFlow(savingFlow);
        // null means no photo is selected.
        MutableStateFlow<Object> selectedPhotoFlow = StateFlowKt.MutableStateFlow(null);
        this.mutableSelectedPhoto = selectedPhotoFlow;
        this.selectedPhoto = FlowKt.asStateFlow(selectedPhotoFlow);
        // ProgressStateCollector is tied to favoritesFlow in this view model's scope.
        FlowKt.launchIn(FlowKt.onEach(favoriteArtistRepository.getPageTypeFlow(), new ProgressStateCollector(this, null)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Clears editWarning to NONE with compare-and-set retries. Mask 13 keeps the other three
     * fields.
     */
    public final void resetEditWarning() {
        MutableStateFlow<WritePostUiState> mutableStateFlow;
        WritePostUiState value;
        do {
            mutableStateFlow = this.mutableUiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, WritePostUiState.copy$default(value, 0, EditWarning.NONE, false, 0, 13)));
    }

    /** The category that the screen was opened with, by its name; a name this list lacks is All (none picked). */
    public final void loadCategory(String name) {
        PostCategory category = PostCategory.All;
        for (PostCategory entry : PostCategory.values()) {
            if (entry.name().equals(name)) category = entry;
        }
        this.mutableLoadState.setValue(category);
    }

    public final void changeCategory(PostCategory category) {
        this.mutableLoadState.setValue(category);
    }

    public final void setNotice(boolean notice) {
        this.notice = notice;
    }

    /** A title is valid when it is not blank and, with a limit, not longer than the limit. */
    public final void verifyValidTitle(String title) {
        this.title = title;
        int limit = this.uiState.getValue().titleLengthLimit;
        this.mutableTitleValid.setValue(!title.trim().isEmpty() && (limit == 0 || title.length() <= limit));
    }

    /** Contents are valid with 10 to 5000 characters (ContentLengthValidator's range). */
    public final void verifyValidContents(String contents) {
        this.contents = contents;
        int length = contents.length();
        this.mutableContentsValid.setValue(10 <= length && length < 5001);
    }

    /** Room for another image: the add button hides at three. */
    public final void verifyMaxImage(Function1<Boolean, Unit> result) {
        List<PostImage> value = this.items.getValue();
        result.invoke(value == null || value.size() < 3);
    }

    /** The picked images are already in items, which the request sends. */
    public final void collectTempImages() {
    }

    public final void deleteTempAllPhotos() {
        this.mutableItems.setValue(CollectionsKt.emptyList());
    }

    /** Sends the post when its title and contents are valid; otherwise nothing is sent. */
    public final void addOrModify(long communityId) {
        if (!Boolean.TRUE.equals(this.mutableTitleValid.getValue()) || !Boolean.TRUE.equals(this.mutableContentsValid.getValue())) {
            return;
        }
        SubmitPostCoroutine submitPostCoroutine = new SubmitPostCoroutine(this, communityId, this.title, this.contents, "", this.notice);
        SubmitPostCoroutineKt.launchIn(submitPostCoroutine, ViewModelKt.getViewModelScope(this));
    }
}
