/*
 * Keeps festival share data in step between PasstivalApi, the user data store and app preferences.
 * syncShare stores the remote config in UserDataRepository, and displayFlow re-emits it paired
 * with the share ids that saveShareLocally writes to preferences. The other calls are one-shot
 * remote reads or posts. Each method returns a Result, rethrows only cancellation, and passes
 * ApiException through mapApiException.
 */
package app.remote

import api.PasstivalApi
import converter.toSurveyResult
import domain.SessionRepository
import failure.mapApiException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import mapping.mapToListItems
import app.model3.PasstivalDetailInfo
import model.ShareType
import app.network.model.MissionEventRequest
import network.PasstivalState
import app.preferences.AppPreferences
import app.error.ApiException
import app.user.PasstivalInfoData
import app.user.UserDataRepository
import java.util.concurrent.CancellationException

class ShareRepository(
    val dispatcher: CoroutineDispatcher,
    val api: PasstivalApi,
    val database: UserDataRepository,
    val localStore: AppPreferences
) : SessionRepository {

    /**
     * Emits a new pair whenever either source emits, but only after both have emitted at least
     * once, as combine does.
     */
    val displayFlow = combine(database.passtivalInfo, localStore.shareIds) { info, shareIds -> info to shareIds }

    override suspend fun syncShare() = try {
        api.fetchConfig().run {
            // The numeric passtivalId becomes a string, and hasPasstivalState is true when the
            // fetched state compares at or above PasstivalState.End. The record is stored before
            // success is returned, so a storage error also yields a failure Result.
            PasstivalInfoData(
                passtivalId = "$passtivalId",
                openDateTime = openDateTime,
                closeDateTime = closeDateTime,
                hasPasstivalState = state >= PasstivalState.End,
                hasNew = hasNew
            )
        }.also { database.updatePasstivalInfo(it) }
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) mapApiException(e) else e)
    }

    override suspend fun getShareDetail(shareId: String) = try {
        // The fetch runs on the injected dispatcher. A non-numeric shareId makes toLong throw
        // NumberFormatException, which comes back as an unchanged failure.
        Result.success(withContext(dispatcher) {
            val totalResult = api.getPasstivalShareById(shareId.toLong())
            PasstivalDetailInfo(Pair(totalResult, false))
        })
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) mapApiException(e) else e)
    }

    override suspend fun getShareSummary(shareId: String) = try {
        Result.success(api.fetchUser(shareId).toSurveyResult())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) mapApiException(e) else e)
    }

    override suspend fun saveShareLocally(shareId: String) = try {
        localStore.saveShareId(shareId)
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) mapApiException(e) else e)
    }

    override suspend fun shareTypeFor(type: ShareType) = try {
        when (type) {
            // Each ShareType posts its matching mission event, and nothing from the response is
            // returned.
            ShareType.Vote -> api.postMissionEvent(MissionEventRequest.ShareVote)
            ShareType.LiveCertificate -> api.postMissionEvent(MissionEventRequest.ShareLiveCertificate)
        }
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) mapApiException(e) else e)
    }

    override suspend fun getShareList(count: String, paging: String) = try {
        Result.success(api.fetchRewards(count, paging).mapToListItems())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) mapApiException(e) else e)
    }
}
