/*
 * Pulls business info, floating entries, banners, slides and version data from the media API. It
 * stores the corporation info and returns the rest as mapped results, each built inside safeCall
 * as a Result. It also passes on flows from user data, app preferences and punch state, and only
 * corporationBaseInfo and requestPunchState go through TransformingFlow.
 */
package app.remote

import banners.toVideoListModel
import corporation.CorporationBaseInfo
import corporation.DataRepository
import domain.AppInfoRepository
import app.model3.FloatingInfo
import app.community.TransformingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import mappers.toFloatingInfo
import media.AspectRatio
import notices.toNoticeItem
import app.preferences.AppPreferences
import ad.settings.PunchDataStateHolder
import random.pickWeighted
import app.api.MediaApi
import app.user.UserDataRepository
import weights.Weight
import javax.inject.Inject

internal class ItemSyncer @Inject constructor(
    private val api: MediaApi,
    private val store: DataRepository,
    userData: UserDataRepository,
    appPreferences: AppPreferences,
    punchData: PunchDataStateHolder,
) : AppInfoRepository {
    // Transformed view of the stored corporation info
    val corporationBaseInfo = TransformingFlow(store.data, 17)

    val scheduledWorks: Flow<Boolean> = userData.statusFlow

    val timezone: Flow<String?> = appPreferences.timeZoneFlow
    val tourProgress: Flow<String?> = appPreferences.messageBadgeIdsFlow

    val userMentionStatus: Flow<ContextInfo?> = userData.serverFlow

    // Transformed view of the punch state
    val requestPunchState = TransformingFlow(punchData.state, 18)

    /**
     * Copies each field of the business response into CorporationBaseInfo, with companyName
     * becoming name and ownerName becoming ceoName, then writes it to the store.
     */
    override suspend fun syncCorporationInfo(): Result<Unit> = safeCall {
        val response = api.fetchBusiness()
        store.update(
            CorporationBaseInfo(
                name = response.companyName,
                ceoName = response.ownerName,
                businessNumber = response.businessNumber,
                mosNumber = response.mosNumber,
                address = response.address,
                email = response.email,
                contactNumber = response.contactNumber,
            )
        )
    }

    // Keeps the entries that have not ended yet and picks one of them by weight
    override suspend fun selectDueItem(eventIds: ArrayList<Int>): Result<FloatingInfo> = safeCall {
        val responses = api.fetchFloatings(eventIds)
        // now is read once, so every entry is compared against the same instant.
        val now = Clock.System.now()
        // The comparison is strict, so an entry whose endDateTime equals now is dropped. When
        // pickWeighted yields null, an empty FloatingInfo() is returned instead of a failure.
        responses.filter { response ->
            now < response.endDateTime
        }.map { response ->
            response to Weight(response.displayWeight)
        }.pickWeighted()?.toFloatingInfo() ?: FloatingInfo()
    }

    override suspend fun filterDueEntries(videoIds: List<Int>): Result<List<VideoListModel>> = safeCall {
        val responses = api.fetchSlBanners(videoIds)
        val now = Clock.System.now()
        // Uses the same strict end-time filter, then sorts ascending by order and maps every
        // banner with the 11x4 aspect ratio.
        responses.filter { response ->
            now < response.endDateTime
        }.sortedBy {
            it.order
        }.map { response ->
            response.toVideoListModel(AspectRatio.Ratio11x4)
        }
    }

    override suspend fun loadAll(): Result<List<NoticeItem>> = safeCall {
        val responses = api.fetchSlides()
        responses.map { response -> response.toNoticeItem() }
    }

    override suspend fun countItems(): Result<Int> = safeCall {
        // The result is the versionCode of the fetched response, not a count of items.
        val response = api.fetchVersions()
        response.versionCode
    }

    override suspend fun reportError(message: String, error: Throwable): Result<Unit> = safeCall {
        // Passes message and error to sendLog unchanged, inside safeCall.
        api.sendLog(message, error)
    }
}
