/*
 * Hands the fixed store, the held list and the updater to DataStoreInitializer.init.
 */
package app.datastore

internal class DataInitLoop<T>(
    private val list: List<T>,
) {
    suspend fun run(updater: DataUpdater<T>) {
        val store = com.bumptech.glide.e_2.g
        DataStoreInitializer.init(store, list, updater)
    }
}
