/*
 * Holds the state of the community info edit screen. Each form value, validity flag and result is
 * a MutableLiveData, exposed through a second field that points at the same object. The main and
 * thumbnail image lists feed derived LiveData, and editState carries the title limit and the
 * warning. Collectors, the click listener and addItem, clearItems and clearEditWarning write into
 * these holders, and the writers of editState use compare-and-set copy loops.
 */
package community.info.edit;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.alvatra.AlvaTra;
import app.community.posting.EditWarning;
import app.community3.CommunityRepositoryImpl;
import app.fragments.ErrorViewModel;
import app.repository.FavoriteArtistRepository;
import java.util.ArrayList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import network.community.model.JoinType;

public final class CommunityInfoEditViewModel extends ErrorViewModel {
    public int count;
    public final CommunityRepositoryImpl communityRepository;
    public final MutableLiveData mutableInfo;
    public final MutableLiveData<app.community2.Community> info;
    public final MutableLiveData mutableName;
    public final MutableLiveData<String> name;
    public final MutableLiveData mutableIntroduction;
    public final MutableLiveData introduction;
    public final MutableLiveData mutableTags;
    public final MutableLiveData tags;
    public final MutableLiveData mutableNameValid;
    public final MutableLiveData nameValid;
    public final MutableLiveData mutableIntroValid;
    public final MutableLiveData introValid;
    public final MutableLiveData mutableTagsValid;
    public final MutableLiveData tagsValid;
    public final MutableLiveData mutableSaveEnabled;
    public final MutableLiveData saveEnabled;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData category;
    /**
     * Set by the image button clicks: true after the picker opens for the main image and false for
     * the thumbnail. It starts as true.
     */
    public boolean isMainSelected;
    public final MutableLiveData mutableMainImages;
    public final LiveData<java.util.List<AlvaTra>> mainImages;
    public final MutableLiveData mutableThumbImages;
    public final LiveData<java.util.List<AlvaTra>> thumbImages;
    public final MutableLiveData mutableUpdated;
    public final MutableLiveData updated;
    public final MutableLiveData mutableDeleted;
    public final MutableLiveData deleted;
    public final MutableLiveData mutableResult;
    public final MutableLiveData result;
    /**
     * Changed only through compare-and-set loops, so writers of the limit and of the warning do
     * not overwrite each other.
     */
    public final MutableStateFlow editState;
    public final StateFlow readonlyEditState;

    public CommunityInfoEditViewModel(CommunityRepositoryImpl communityRepository, FavoriteArtistRepository favoriteArtistRepository) {
        this.communityRepository = communityRepository;
        this.mutableInfo = new MutableLiveData();
        // The public field is the same object as the mutable one, so a value set through either is
        // seen through both.
        this.info = this.mutableInfo;
        this.mutableName = new MutableLiveData();
        this.name = this.mutableName;
        this.mutableIntroduction = new MutableLiveData();
        this.introduction = this.mutableIntroduction;
        this.mutableTags = new MutableLiveData();
        this.tags = this.mutableTags;
        // The validity, save-enabled and loading flags start false, so saving stays off until an
        // input check or an image change turns it on.
        MutableLiveData nameValidData = new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        nameValidData.setValue(bool);
        this.mutableNameValid = nameValidData;
        this.nameValid = this.mutableNameValid;
        MutableLiveData introValidData = new MutableLiveData();
        introValidData.setValue(bool);
        this.mutableIntroValid = introValidData;
        this.introValid = this.mutableIntroValid;
        MutableLiveData tagsValidData = new MutableLiveData();
        tagsValidData.setValue(bool);
        this.mutableTagsValid = tagsValidData;
        this.tagsValid = this.mutableTagsValid;
        MutableLiveData saveEnabledData = new MutableLiveData();
        saveEnabledData.setValue(bool);
        this.mutableSaveEnabled = saveEnabledData;
        this.saveEnabled = this.mutableSaveEnabled;
        MutableLiveData loadingData = new MutableLiveData();
        loadingData.setValue(bool);
        this.mutableLoading = loadingData;
        this.loading = this.mutableLoading;
        // The join type starts as JoinType.Free.
        this.category = new MutableLiveData(JoinType.Free);
        this.isMainSelected = true;
        // Both lists start as empty, non-null ArrayLists, which addItem and clearItems then change
        // in place.
        this.mutableMainImages = new MutableLiveData(new ArrayList());
        // (IndexedFlow kind 10's mapping of the list: app/community/ui, not run here)
        this.mainImages = FlowLiveDataConversions.asLiveData(FlowLiveDataConversions.asFlow(this.mutableMainImages));
        this.mutableThumbImages = new MutableLiveData(new ArrayList());
        this.thumbImages = FlowLiveDataConversions.asLiveData(FlowLiveDataConversions.asFlow(this.mutableThumbImages));
        MutableLiveData updatedData = new MutableLiveData();
        updatedData.setValue(bool);
        this.mutableUpdated = updatedData;
        this.updated = this.mutableUpdated;
        MutableLiveData deletedData = new MutableLiveData();
        deletedData.setValue(bool);
        this.mutableDeleted = deletedData;
        this.deleted = this.mutableDeleted;
        this.mutableResult = new MutableLiveData();
        this.result = this.mutableResult;
        // The initial state has a title limit of 0 and no warning.
        this.editState = StateFlowKt.MutableStateFlow(new CommunityInfoEditUiState(0, EditWarning.NONE));
        this.readonlyEditState = FlowKt.asStateFlow(this.editState);
        // Page types are collected in viewModelScope, so collection stops when the view model is
        // cleared.
        // (the page types' title length limit into editState: EditWarningCollector, not run here)
    }

    /**
     * z2 picks the main list (true) or the thumbnail list. The item is appended to the existing
     * list in place, and the same list is set again so observers are notified. If the list is
     * null, null is set again and the item is not stored. setValue needs the main thread, while
     * save-enabled is posted and applied later.
     */
    public final void addItem(AlvaTra alvaTra, boolean z2) {
        MutableLiveData saveEnabledData = this.mutableSaveEnabled;
        ArrayList list = null;
        if (z2) {
            MutableLiveData images = this.mutableMainImages;
            ArrayList current = (ArrayList) images.getValue();
            if (current != null) {
                current.add(alvaTra);
                list = current;
            }
            images.setValue(list);
            saveEnabledData.postValue(Boolean.TRUE);
        } else {
            MutableLiveData images = this.mutableThumbImages;
            ArrayList current = (ArrayList) images.getValue();
            if (current != null) {
                current.add(alvaTra);
                list = current;
            }
            images.setValue(list);
            saveEnabledData.postValue(Boolean.TRUE);
        }
    }

    /**
     * Retries until the compare-and-set succeeds; mask 1 keeps titleLengthLimit and sets the
     * warning to EditWarning.NONE.
     */
    public final void clearEditWarning() {
        MutableStateFlow stateHolder = this.editState;
        while (true) {
            Object value = stateHolder.getValue();
            if (stateHolder.compareAndSet(value, CommunityInfoEditUiState.copy((CommunityInfoEditUiState) value, 0, EditWarning.NONE, 1))) {
                return;
            }
        }
    }

    /**
     * Empties the chosen list in place and sets it again for observers. Saving is enabled even if
     * the list was already empty, and a null list stays null.
     */
    public final void clearItems(boolean z2) {
        MutableLiveData saveEnabledData = this.mutableSaveEnabled;
        ArrayList list = null;
        if (z2) {
            MutableLiveData images = this.mutableMainImages;
            ArrayList current = (ArrayList) images.getValue();
            if (current != null) {
                current.clear();
                list = current;
            }
            images.setValue(list);
            saveEnabledData.postValue(Boolean.TRUE);
        } else {
            MutableLiveData images = this.mutableThumbImages;
            ArrayList current = (ArrayList) images.getValue();
            if (current != null) {
                current.clear();
                list = current;
            }
            images.setValue(list);
            saveEnabledData.postValue(Boolean.TRUE);
        }
    }
}
