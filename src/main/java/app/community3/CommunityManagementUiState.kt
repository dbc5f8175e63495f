/*
 * Holds the management screen's loading flags, share link, join badge, the user's grade, tabs and
 * errors not yet shown.
 */
package app.community3

import community.Grade
import presets.TabType

internal data class CommunityManagementUiState(
    val communityId: String,
    val isInfoInit: Boolean,
    val isInfoLoading: Boolean,
    val shareLink: String,
    val hasJoinBadge: Boolean,
    val myGrade: Grade,
    val tabs: List<TabType>,
    val errors: List<Throwable>,
)
