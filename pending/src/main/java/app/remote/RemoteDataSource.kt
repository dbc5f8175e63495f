/*
 * Implements DataSource by calling AuthApi and TermsApi and wrapping each outcome in a Result
 * instead of letting exceptions escape. Every method uses the same catch shape: coroutine
 * cancellation is rethrown, ApiException is replaced by its toEventAction() value, and any other
 * throwable is returned unchanged as the failure. Only saveEntry touches UserDataRepository,
 * storing the converted authentication response.
 */
package app.remote

import app.api3.AuthApi
import app.api3.TermsApi
import app.error.ApiException
import app.model.AppCountry
import app.model3.TermsLink
import app.user.UserDataRepository
import jr.DataSource
import java.util.concurrent.CancellationException

class RemoteDataSource(
    private val api: AuthApi,
    private val secondaryApi: TermsApi,
    private val database: UserDataRepository
) : DataSource {

    override suspend fun fetchItems(): Result<List<AppCountry>> = try {
        val list = api.getCountries()
        Result.success(list.map { it.toAppCountry() })
    } catch (e: Throwable) {
        // Rethrowing keeps coroutine cancellation working; wrapping it in a failure would let a
        // cancelled caller carry on as if the call had merely failed.
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toEventAction() else e)
    }

    override suspend fun fetchTokens(): Result<List<TermsLink>> = try {
        val list = secondaryApi.getTerms()
        Result.success(list.map { it.toTermsLink() })
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toEventAction() else e)
    }

    /**
     * The database write sits inside the same try, so a failure to store the user status is
     * reported as a failed Result just like a failed authenticate call.
     */
    override suspend fun saveEntry(phone: String, code: String): Result<Unit> = try {
        val info = api.authenticate(phone, code)
        val dto = info.toTabTitles()
        database.writeUserStatus(dto)
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toEventAction() else e)
    }

    /**
     * Only the call's completion matters; any value verifyPhone returns is discarded, and success
     * means the API did not throw.
     */
    override suspend fun updateEntry(item: AppCountry, phone: String): Result<Unit> = try {
        api.verifyPhone(item.countryId, phone)
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toEventAction() else e)
    }
}
