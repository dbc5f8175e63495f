package app.badge

import app.model3.ProfileBadgeItem

/** BadgeViewModel's state: the wear or take-off call running, the events the sheet takes once, the errors. */
data class CommentArgs(val info: Any, val isAdding: Boolean, val isRemoving: Boolean, val events: List<Any>, val errors: List<Throwable>, val equipConfirm: EquipConfirmState = EquipConfirmState.Hidden)

/** CommentArgs' first info: nothing loaded. */
object ArtistDetailInfo

/** A badge was put on the profile. */
object EventBannersState

/** A badge was taken off the profile. */
object BadgeRemovedEvent

/** The badge sheet's ask before a badge is worn: hidden, or shown for [Shown.badge]. */
sealed interface EquipConfirmState {
    object Hidden : EquipConfirmState
    data class Shown(val badge: ProfileBadgeItem) : EquipConfirmState
}
