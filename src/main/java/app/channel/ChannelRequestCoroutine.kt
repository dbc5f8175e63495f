/*
 * Calls the token endpoint and branches on its result flag: action runs when it is true, and
 * onError receives the reason when it is false. Call failures go to reportError, and the factory
 * below wraps the call as a coroutine block.
 */
package app.channel

import kotlinx.coroutines.CoroutineScope

internal suspend fun ChannelInfoViewModel.doRequest(action: () -> Unit, onError: (errorMessage: String) -> Unit) {
    val response = tokenApi.executeToken()
    response.onFailure {
        reportError(it)
    }.onSuccess {
        if (it.result) {
            action()
        } else {
            onError(it.reason)
        }
    }
}

/** The request as the coroutine the community card launches (CelebChannelClickListener case 0). */
internal fun ChannelRequestCoroutine(
    viewModel: ChannelInfoViewModel,
    action: () -> Unit,
    onError: (String) -> Unit,
    unused: Any?,
): suspend CoroutineScope.() -> Unit = { viewModel.doRequest(action, onError) }
