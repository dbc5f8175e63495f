/*
 * Fetches settings, converts them with toDisplayList, and saves the result as themes through
 * eventSink.
 */
package app.remote

class ItemLookupLambda(private val repository: SyncRepository) {
    suspend fun invoke() {
        val result = repository.batchApi.fetchSettings()
        val themes = result.toDisplayList()
        repository.eventSink.saveThemes(themes)
    }
}
