package app.model3

/** The badge sheet: Hidden, or Shown for the badge the user picked. */
interface ProfileBadgeBottomSheetState {
    object Hidden : ProfileBadgeBottomSheetState
    data class Shown(val badge: ProfileBadgeItem) : ProfileBadgeBottomSheetState
}
