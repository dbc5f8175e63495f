/*
 * Reads the company profile, banners, notices, review info and error logging through
 * EtcNetworkDataSource, and stores the company profile in InfoFlowHolder. Every suspend method
 * follows one pattern: runCatching around the network call, then recoverCatching with failureOf,
 * giving a Result. The class also exposes a QueryHelper over the holder's data flow and values
 * taken from the scope provider and the preferences repository at construction.
 */
package app.repository

import corporation.CorporationInfoData
import corporation.InfoFlowHolder
import corporation.saveCorporationInfo
import app.network.EtcNetworkDataSource
import app.user.UserPreferencesRepository
import errors.failureOf
import javax.inject.Inject
import kotlinx.datetime.Clock
import mapping.toBanner
import mapping.toSlide
import query.QueryHelper
import scopes.ScopeProvider

class TrackRepository @Inject constructor(
    private val etcNetworkDataSource: EtcNetworkDataSource,
    private val localDataSource: InfoFlowHolder,
    scopeProvider: ScopeProvider,
    ioDispatcher: UserPreferencesRepository
) {
    /**
     * Built once at construction over the holder's dataFlow, so it sees whatever
     * saveCorporationInfo writes there later.
     */
    val queryHelper = QueryHelper(localDataSource.dataFlow)
    val clockScope = scopeProvider.clockScope
    val alarmScope = ioDispatcher.userSettingsState
    val timerScope = ioDispatcher.userOptionsState
    val syncScope = ioDispatcher.userFlagsState
    val retryScope = scopeProvider.retryScope

    // Failures are passed through the app's error mapping, which always rethrows.
    suspend fun fetchAndSaveProfile(): Result<Unit> = runCatching {
        val companyData = etcNetworkDataSource.fetchUserInfo()
        // Network field names differ from the stored ones: ownerName becomes ceoName,
        // businessNumber becomes number, and mosNumber becomes mailOrderNumber.
        localDataSource.saveCorporationInfo(
            CorporationInfoData(
                companyName = companyData.companyName,
                ceoName = companyData.ownerName,
                number = companyData.businessNumber,
                mailOrderNumber = companyData.mosNumber,
                address = companyData.address,
                email = companyData.email,
                contact = companyData.contactNumber,
            )
        )
        Unit
    }.recoverCatching { failureOf(it) }

    suspend fun getCurrentItems(identifiers: List<Any>) = runCatching {
        val fetched = etcNetworkDataSource.fetchByIds(identifiers)

        // The time is read once, so every item is checked against the same instant. Both bounds
        // are inclusive: with start 10:00 and end 12:00, a check at exactly 12:00 gives
        // compareTo(end) = 0 and keeps the item, while 12:01 drops it.
        val now = Clock.System.now()
        val active = fetched.filter {
            val start = it.startDateTime
            val end = it.endDateTime
            now.compareTo(end) <= 0 && now.compareTo(start) >= 0
        }

        active.map { it.toBanner() }
    }.recoverCatching { failureOf(it) }

    suspend fun fetchAllCharts() = runCatching {
        etcNetworkDataSource.fetchNotices().map { it.toSlide() }
    }.recoverCatching { failureOf(it) }

    suspend fun fetchItemCount(): Result<Int> = runCatching {
        // The count returned is the versionCode of the review info.
        etcNetworkDataSource.fetchReviewInfo().versionCode
    }.recoverCatching { failureOf(it) }

    suspend fun logError(message: String, throwable: Throwable): Result<Unit> = runCatching {
        etcNetworkDataSource.logError(message, throwable)
        Unit
    }.recoverCatching { failureOf(it) }

}
