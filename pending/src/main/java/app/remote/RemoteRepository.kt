/*
 * Exposes the API client and local user data as a RemoteSource, with every operation returning a
 * Result built by apiResult instead of throwing. Most methods forward one api call and discard or
 * pass through its value. The list loaders turn responses into items with mapper functions,
 * tagging them with a NotificationType or with theme data. Theme-based loading first reads the
 * current artist themes from settings, then requests items for their ids, and two methods write
 * the notification flag through session.
 */
package app.remote

import app.api.ApiHolder
import app.dto.CreateThemeResult
import app.dto.Gift
import app.dto.NotificationItem
import app.dto.NotificationListResponse
import app.error.ApiException
import app.errorhandling.toFailure
import app.mapper.toDataItem
import app.mapper.toPlainItems
import app.mapper.toSetting
import app.mapper.toThemedItems
import app.model.ArtistTheme
import app.model3.NotificationSetting
import app.model3.NotificationType
import app.source.RemoteSource
import app.user.ArtistThemeData
import app.user.DataSources
import app.user.UserDataRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

public class RemoteRepository(private val settings: DataSources, private val session: UserDataRepository, private val api: ApiHolder
) : RemoteSource {
    private val dispatcher: Flow<*> = session.profileFlow

    public override suspend fun deleteItem(item: String): Result<Unit> = apiResult {
        api.markNormalReadById(item)
    }

    public override suspend fun fetchCount(itemId: String): Result<Boolean> = apiResult {
        val gift: Gift = api.markGiftReadById(itemId)
        // The result is the gift's isExpired flag, taken from the object returned by the mark-read
        // call.
        gift.isExpired
    }

    public override suspend fun fetchItem(id: String): Result<Unit> = apiResult {
        api.requestNormalById(id)
    }

    public override suspend fun fetchNameList(): Result<List<NotificationSetting>> = apiResult {
        val source: List<NotificationItem> = api.fetchSettings()
        // Ascending by order; the sort is stable, so entries with equal order keep the server's
        // sequence, e.g. orders 3, 1, 1 become 1, 1, 3.
        val items: List<NotificationItem> = source.sortedWith(compareBy { it.order })
        items.map { toSetting(it) }
    }

    public override suspend fun loadAccounts() = apiResult {
        val source: NotificationListResponse = api.fetchFriends()
        toPlainItems(source, NotificationType.Friend)
    }

    public override suspend fun loadGifts() = apiResult {
        val source: NotificationListResponse = api.fetchGifts()
        toPlainItems(source, NotificationType.Gift)
    }

    public override suspend fun loadMappedRecords() = apiResult {
        // first() suspends until the flow emits, then uses only that one snapshot of themes.
        val dataList: List<ArtistThemeData> = settings.artistThemes.first()
        // The request sends ids as strings, while recordMap stays keyed by the Long id; on
        // duplicate ids associateBy keeps the last theme.
        val idList: List<String> = dataList.map { it.id.toString() }
        // Themes keyed by id, used to attach theme data to the fetched items
        val recordMap: Map<Long, ArtistThemeData> = dataList.associateBy { it.id }
        val results: NotificationListResponse = api.fetchNormalByThemeIds(idList)
        toThemedItems(results, recordMap)
    }

    public override suspend fun logout(): Result<Unit> = apiResult {
        api.markFriendsRead()
    }

    public override suspend fun removeItem(friendUid: String): Result<Unit> = apiResult {
        api.markFriendReadById(friendUid)
    }

    public override suspend fun saveRecord(record: NotificationSetting): Result<Unit> = apiResult {
        val serverRecord: NotificationItem = toDataItem(record)
        api.updateSettings(serverRecord)
    }

    public override suspend fun setNotifications(enabled: Boolean): Result<Unit> = apiResult {
        session.setNotifications(enabled)
    }

    public override suspend fun sync(): Result<Unit> = apiResult {
        api.markNormalRead()
    }

    public override suspend fun uploadBatch(themeList: List<ArtistTheme>): Result<Unit> = apiResult {
        val idList: List<String> = themeList.map(transform = ArtistTheme::id)
        val result: CreateThemeResult = api.createThemes(idList)
        val hasNew: Boolean = result.hasNew
        // The stored notification flag follows whether the create call reported anything new.
        session.setNotifications(hasNew)
    }

    public override suspend fun clearCache(): Result<Unit> = apiResult {
        api.markGiftsRead()
    }

    // Wraps the call in a Result; cancellation is rethrown, API errors are mapped before being returned as failures.
    private inline fun <T> apiResult(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: Throwable) {
            // Rethrowing lets coroutine cancellation propagate instead of surfacing as an ordinary
            // failure.
            if (e is CancellationException) {
                throw e
            }
            // Every other Throwable, including Error types, becomes a failure; non-API errors are
            // kept as thrown.
            Result.failure(if (e is ApiException) toFailure(e) else e)
        }
}
