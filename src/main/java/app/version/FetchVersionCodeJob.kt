/*
 * Fetches the server's version code into the view model's state, logging any failure and appending
 * it to errors unless it is a cancellation. FetchVersionCodeJob wraps this fetch as a suspend
 * function of a CoroutineScope.
 */
package app.version

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

internal suspend fun VersionInfoViewModel.fetchVersionCode() {
    val result = repository.fetchItemCount()
    result.onFailure { e ->
        Timber.e(e)
        if (e is CancellationException) return@onFailure
        mutableState.update {
            it.copy(errors = it.errors.plus(e))
        }
    }
    // On success the fetched count replaces versionCodeFromServer.
    result.onSuccess { item ->
        mutableState.update { state -> state.copy(versionCodeFromServer = item) }
    }
}

/** The view model's start job (its init's launch): the version code from the server. */
internal class FetchVersionCodeJob(private val viewModel: VersionInfoViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchVersionCode()
}
