package app.community3

import app.community.MemberType
import app.community2.CommunityMemberItem

/**
 * events is used as a queue read from its head. A Set keeps serviceAdminIds free of duplicates.
 * actionBottomSheetState is the member whose role actions are open, actionConfirmDialogState the action waiting for OK.
 */
data class CommunityMemberUiState(
    val communityId: String,
    val keyword: String,
    val isManagersLoading: Boolean,
    val managers: List<CommunityMemberItem>,
    val searchedManagers: List<CommunityMemberItem>,
    val memberCount: Long,
    val actionBottomSheetState: CommunityMemberItem?,
    val actionConfirmDialogState: MemberType?,
    val isUserStateChanging: Boolean,
    val showAssignManagerFailDialog: Boolean,
    val serviceAdminIds : Set<String>,
    val events: List<MemberStateChanged>,
    val errors: List<Throwable>
)
