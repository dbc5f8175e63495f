package app.community3

/**
 * events is used as a queue read from its head. A Set keeps serviceAdminIds free of duplicates.
 */
internal data class CommunityMemberUiState(
    val communityId: String,
    val keyword: String,
    val isManagersLoading: Boolean,
    val managers: List<Account>,
    val searchedManagers: List<Account>,
    val memberCount: Long,
    val actionBottomSheetState: CommunityItem.ManageUser,
    val actionConfirmDialogState: ConfirmDialog,
    val isUserStateChanging: Boolean,
    val showAssignManagerFailDialog: Boolean,
    val serviceAdminIds : Set<String>,
    val events: List<ViewState>,
    val errors: List<Throwable>
)
