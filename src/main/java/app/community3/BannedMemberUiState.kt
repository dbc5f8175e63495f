/*
 * An immutable snapshot of a community's keyword, member count, admin ids, and queued events and
 * errors.
 */
package app.community3

data class BannedMemberUiState(
    val communityId: String,
    val keyword: String,
    val memberCount: Long,
    val solroroAdminIds: Set<String>,
    val events: List<ScreenEvents>,
    val errors: List<Throwable>,
)
