package app.registration

import app.recipient.RecipientLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * RecipientSearchLoadViewModel's start (the name its file gives it): the address page's link from its [RecipientLoader]
 * becomes the state's query; a failure is added to its errors. Either way the loading ends.
 */
class CurrencyType(private val viewModel: RecipientSearchLoadViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val url = viewModel.loader.load()
            viewModel.state.update { it.copy(query = url, isLoading = false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.state.update { it.copy(errors = it.errors + e, isLoading = false) }
        }
    }
}
