/*
 * Navigation event that opens community creation for an artist; imageUrl may be null.
 */
package app.ui.compose

data class NavigateToCreateCommunity(
    val artistId: String,
    val imageUrl: String?,
    val artistName: String
) : NavigationEvent
