/*
 * Replaces the local database contents with items by clearing everything first, then inserting the
 * list.
 */
package app.remote

class DataSyncAction(
    private val repository: SyncCoordinator,
    val items: ArrayList<Any>
) {

    suspend fun sync() {
        val localDatabase = repository.localDatabase
        localDatabase.clearDatabase()
        localDatabase.insertDatabase(items)

    }
}
