/*
 * Holds one user's event popup, including display order, link and link type, save time as text,
 * and doNotShowToday.
 */
package app.community2

data class EventPopupEntity(
    val id: String,
    val userId: String,
    val order: Int,
    val imageUrl: String,
    val saveDateTime: String,
    val title: String,
    val link: String,
    val linkType: String,
    val doNotShowToday: Boolean,
)
