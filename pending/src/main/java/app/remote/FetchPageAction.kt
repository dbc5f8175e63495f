/*
 * Binds a fixed key to the repository's getEvent lookup, callable like a function.
 */
package app.remote

import app.remote.ShareRepository

class FetchPageAction(
    private val repository: ShareRepository,
    private val key: String
) {
    suspend operator fun invoke() = repository.getEvent(key)
}
