/*
 * Returns the user settings fetched through the repository's users data source.
 */
package app.repository

internal suspend fun popupConfigFetchJob(
    store: FavoriteArtistRepository
): Any? {
    return store.usersDataSource.fetchUserSettings()
}
