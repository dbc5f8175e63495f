/*
 * Immutable screen state for editing community info. The current form is compared with a snapshot
 * to detect edits, and canSave combines that with initialization and per-field validity.
 */
package app.community7

import app.ui.action.CommunityFormUiState
import app.ui.action.ImagePickerState

/**
 * isLoading, isSaveRequesting and errors are not read by canSave, so they do not block saving
 * here.
 */
data class EditCommunityInfoFromUiState(
    val isInit: Boolean,
    val isLoading: Boolean,
    val artistImageUrl: String,
    val artistName: String,
    val formUiState : CommunityFormUiState,
    val snapshot : CommunityFormUiState,
    val imagePickerState: ImagePickerState,
    val showCommunityJoinTypeModalBottomSheet : Boolean,
    val event: SlotKey,
    val isSaveRequesting: Boolean,
    val errors : List<Throwable>
){
    /**
     * Compares with CommunityFormUiState's equals, so any difference from the snapshot counts as a
     * change.
     */
    val hasChanges : Boolean get() = this.snapshot != this.formUiState
    // Saving needs an initialized state, unsaved changes and every form field valid
    val canSave : Boolean get() = this.isInit
            && this.hasChanges
            && formUiState.isNameValid
            && formUiState.isDescriptionValid
            && formUiState.isTagsValid
            && formUiState.isMainImageValid
            && formUiState.isThumbnailValid
}
