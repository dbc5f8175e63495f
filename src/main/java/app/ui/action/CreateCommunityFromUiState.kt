/*
 * Whole screen state for the create-community form. isFormValid is true only when all five field
 * flags of formUiState hold, and it is recomputed on each copy.
 */
package app.ui.action

data class CreateCommunityFromUiState(
    val isInit: Boolean,
    val artistImageUrl: String,
    val artistName: String,
    val formUiState: CommunityFormUiState,
    val imagePickerState: ImagePickerState,
    val showCommunityJoinTypeModalBottomSheet: Boolean,
    val event: CommunityEvent,
    val isCreateRequesting: Boolean,
    val errors: List<Throwable>,
) {
    val isFormValid =
        formUiState.isNameValid
                && formUiState.isDescriptionValid
                && formUiState.isTagsValid
                && formUiState.isMainImageValid
                && formUiState.isThumbnailValid
}
