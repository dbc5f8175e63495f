/*
 * Describes one profile badge: ids, texts, images, type, an optional end time in epoch
 * milliseconds, and new and availability flags.
 */
package app.community2

data class ProfileBadgeItemEntity(
    val id: Long,
    val badgeId: String,
    val name: String,
    val description: String,
    val effectDescription: String,
    val endEpochMilliseconds: Long?,
    val imageUrl: String,
    val largeImageUrl: String,
    val type: String,
    val isNew: Boolean,
    val isAvailable: Boolean,
)
