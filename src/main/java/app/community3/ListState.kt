package app.community3

/** The waiting members' list of the management screen (CommunityManagementViewModel): its search keyword, count, admins, events and errors. */
data class ListState(
    val communityId: String,
    val keyword: String,
    val memberCount: Long,
    val solroroAdminIds: Set<String>,
    val events: List<Any>,
    val errors: List<Throwable>,
)
