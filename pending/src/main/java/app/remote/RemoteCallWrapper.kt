/*
 * Wraps three EntryApi calls so that each returns a Result instead of throwing. Every method casts
 * the injected RemoteService to EntryApi and maps the response to a UI model. On error it rethrows
 * cancellation, turns an ApiException into its event action, and passes any other throwable
 * through unchanged as the failure.
 */
package app.remote

import androidx.viewpager.widget.a_2
import app.api.EntryApi
import app.api.RemoteService
import app.error.ApiException
import app.event.ui.toEventAction
import app.screen.compose.toDetailModel
import app.ui.components2.toTransactionModel
import app.ui.support.mapToListItems
import java.util.concurrent.CancellationException
import jr.RemoteCaller

class RemoteCallWrapper(private val api: RemoteService) : RemoteCaller {
    override suspend fun fetchResult() =
        try {
            val transactionResponse = (api as EntryApi).fetchInfos()
            Result.success(toTransactionModel(transactionResponse))
        } catch (e: Throwable) {
            // Rethrowing cancellation keeps coroutine cancellation working instead of reporting it
            // as a failed Result.
            if (e is CancellationException) throw e
            val failure = (e as? ApiException)?.toEventAction() ?: e
            Result.failure(failure)
        }

    override suspend fun fetchList() =
        try {
            Result.success(
                (api as EntryApi).fetchList()
                    .sortedWith(a_2(17))
                    .map {
                        it.toDetailModel()
                    }
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val failure = (e as? ApiException)?.toEventAction() ?: e
            Result.failure(failure)
        }

    override suspend fun fetchByKey(key: String) =
        try {
            // The key is sent as the rewards id.
            Result.success((api as EntryApi).fetchRewards(id = key).mapToListItems())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val failure = (e as? ApiException)?.toEventAction() ?: e
            Result.failure(failure)
        }
}
