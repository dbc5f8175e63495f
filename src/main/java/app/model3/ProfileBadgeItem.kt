/*
 * Immutable profile badge record; when they are omitted, largeImageUrl defaults to empty and
 * hasBadge defaults to false.
 */
package app.model3

import app.model.BadgeTypeInfo

data class ProfileBadgeItem(
    val id: String,
    val name: String,
    val imageUrl: String,
    val largeImageUrl: String = "",
    val description: String,
    val type: BadgeTypeInfo,
    val state: BadgeState,
    val expirable: NotificationsState,
    val isNew: Boolean,
    val hasBadge: Boolean = false,
    val isAvailable: Boolean,
) {
    /**
     * Computed once from description at construction, and, as a body property, left out of equals,
     * hashCode and toString.
     */
    val hasDescription = description.isNotEmpty()
}
