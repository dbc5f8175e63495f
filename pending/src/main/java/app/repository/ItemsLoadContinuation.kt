/*
 * Loads friends, maps each with toTimeSlot, and passes the list to themeDao.userProfile.
 */
package app.repository

import conversion.toTimeSlot

suspend fun FavoriteArtistRepository.loadItems() {
    val favItems = usersDataSource.getFriends()
    themeDao.userProfile(favItems.map { it.toTimeSlot() })
}
