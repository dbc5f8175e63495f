/*
 * Coroutine body that fetches and saves the profile through argsHolder and reports any failure.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope

class SessionRefreshJob(private val model: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        model.argsHolder.fetchAndSaveProfile().onFailure {
            model.reportError(it)
        }
        return Unit
    }
}
