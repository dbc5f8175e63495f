/*
 * Calls service.setUserName and throws when its returned result is a failure.
 */
package app.remote

class StatusFetcher(
    private val service: RemoteService
) {

    suspend fun fetch() {
        service.setUserName("").getOrThrow()
    }
}
