/*
 * An immutable snapshot of the badge screen. Each field defaults to its empty or hidden case, and
 * the view model replaces the whole snapshot through copy so collectors see a new value.
 */
package app.badge

import app.model3.BadgeInformationDialogState
import app.model3.ProfileBadgeBottomSheetState
import app.model3.ProfileBadgeItem

data class ProfileBadgeUiState(
    val currentBadge: ProfileBadgeItem? = null,
    val ownedBadgeCount: Long = 0,
    val badgeInformationDialogState: BadgeInformationDialogState = BadgeInformationDialogState.Hidden,
    val showUnavailableDialog: Boolean = false,
    val profileBadgeBottomSheetState: ProfileBadgeBottomSheetState = ProfileBadgeBottomSheetState.Hidden,
    val errors: List<Throwable> = emptyList(),
)
