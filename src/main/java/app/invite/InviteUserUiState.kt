package app.invite

/**
 * The invite form's state (QuitCommunityViewModel): the community, the nickname searched, the
 * users picked, whether an invitation is being sent, and the events and errors the screen has still to show.
 */
data class InviteUserUiState(
    val communityId: String,
    val keyword: String,
    val selectedUserIds: Set<String>,
    val isInviteRequesting: Boolean,
    val events: List<InviteUserEvent>,
    val errors: List<Throwable>,
)

/** What the invite form tells once: the picked users were invited. */
sealed interface InviteUserEvent {
    data object InviteSuccess : InviteUserEvent
}
