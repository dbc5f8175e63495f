/*
 * Loads terms from MediaApi as UserTerms and sends a per-user call through ApiClient, each wrapped
 * in a Result with the same cancellation and ApiException handling; cache forwards
 * derived.derivedFlow.
 */
package app.remote

import app.api.ApiClient
import app.api.MediaApi
import app.community.mapping.ForwardingFlow
import app.flow5.DerivedDataHolder
import app.domain.TermsRepository
import app.error.ApiException
import app.failure.toFailure
import app.model3.UserTerms
import java.util.concurrent.CancellationException

class ExpLogRepository(
    private val remote: MediaApi,
    private val dataSource: ApiClient,
    derived: DerivedDataHolder
) : TermsRepository {
    val cache = ForwardingFlow(derived.derivedFlow, 22)

    suspend fun loadExpLogs(): Result<List<UserTerms>> {
        return try {
            // The initializer reads the remote property, because a local val is not in scope in
            // its own initializer; after this line remote means the fetched list.
            val remote = remote.fetchTerms()
            Result.success(
                remote.map {
                    // The id becomes a string and checked always starts false whatever the server
                    // sent; the other fields are copied.
                    UserTerms(
                        termsId = it.id.toString(),
                        termsLink = it.link,
                        required = it.required,
                        termsTitle = it.title,
                        checked = false,
                        purpose = it.purpose,
                        termsItems = it.item,
                        retentionPeriod = it.period,
                        hasLink = it.hasLink
                    )
                }
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }
    }

    suspend fun clearUserExpLog(userId: String): Result<Unit> {
        return try {
            // Calls checkReferral with userId and discards its result, so success only means no
            // exception was thrown.
            dataSource.checkReferral(userId)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }
    }
}
