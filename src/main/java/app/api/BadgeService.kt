package app.api

import app.network.model.NetworkProfileBadgeItem
import app.network.model.NetworkProfileBadgesInfo

/** The user's profile badges on the server (BadgeApi). */
interface BadgeService {
    suspend fun setActive(id: String, isActive: Boolean)

    /** Marks the badge as seen (PUT badges/{id}/new). */
    suspend fun createBadge(id: String)

    suspend fun getActiveBadges(): NetworkProfileBadgeItem?

    suspend fun getBadgePage(limit: Int, cursor: String): NetworkProfileBadgesInfo
}
