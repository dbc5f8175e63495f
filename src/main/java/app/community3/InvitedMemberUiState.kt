/*
 * Holds InvitedMemberViewModel's state: keyword, user count, cancel flag, admin ids, queued events
 * and errors.
 */
package app.community3

data class InvitedMemberUiState(
    val communityId: String,
    val keyword: String,
    val userCount: Long,
    val isCancelRequesting: Boolean,
    val solroroAdminIds: Set<String>,
    val events: List<Any>,
    val errors: List<Throwable>,
)
