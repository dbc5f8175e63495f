/*
 * Coroutine body that refreshes content activations through the data source and reports any
 * failure.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope

class SessionCheckJob(private val model: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        model.dataSource.refreshContentActivations().onFailure {
            model.reportError(it)
        }
        return Unit
    }
}
