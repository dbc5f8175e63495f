/*
 * Immutable state; updates copy it and append to events and errors.
 */
package app.community3

data class JoinCommunityUiState(
    val communityId: String,
    val keyword: String,
    val memberCount: Long,
    val solroroAdminIds: Set<String>,
    val events: List<DynEventState>,
    val errors: List<Throwable>
)
