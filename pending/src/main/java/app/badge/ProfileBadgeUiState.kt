package app.badge

import app.model3.ProfileBadgeItem

/**
 * Before anything loads there is no current badge, the count is 0, the unavailable dialog is off
 * and the error list is empty.
 */
data class ProfileBadgeUiState(
    val currentBadge: ProfileBadgeItem? = null,
    val ownedBadgeCount: Long = 0,
    val badgeInformationDialogState: AdWebViewClient = MultiRoleHolder,
    val showUnavailableDialog: Boolean = false,
    val profileBadgeBottomSheetDialogState: CommentRef = ComboSettingCompanion,
    val errors: List<Any> = emptyList(),
)
