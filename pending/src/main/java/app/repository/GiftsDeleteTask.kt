package app.repository

/** Calls followUser, then searchUsers with [key], on the users data source. */
class GiftsDeleteTask(private val repository: FavoriteArtistRepository, private val key: String) {
    suspend fun delete() {
        // Runs in sequence: if followUser throws, searchUsers is never called.
        repository.usersDataSource.followUser()
        repository.usersDataSource.searchUsers(key)
    }
}
