/*
 * Returns the friends list fetched through the repository's users data source.
 */
package app.repository

internal suspend fun popupListFetchJob(
    store: FavoriteArtistRepository
): Any? {
    return store.usersDataSource.fetchFriends()
}
