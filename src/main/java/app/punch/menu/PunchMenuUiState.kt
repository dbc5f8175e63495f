/*
 * Immutable data-class snapshot of the values the punch menu displays.
 */
package app.punch.menu

import app.model.ProfileBadge

data class PunchMenuUiState(
    val imageUrl: String,
    val levelImageUrl: String,
    val badge: ProfileBadge,
    val nickname: String,
    val newUpdateOrderCount: Long
)
