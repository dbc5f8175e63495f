/*
 * Reads gift data from GiftApi into app models and keeps a stored new-gift flag current.
 * updateEnabledFlag writes the server's hasNew value to the store, and enabledFlag exposes that
 * stored value. Every call wraps its outcome in Result, rethrows cancellation, and routes ApiError
 * (imported as ApiException) through mapApiException.
 */
package app.remote

import app.api.GiftApi
import domain.ItemSource
import failure.mapApiException
import mapping.mapToListItems
import app.model3.Gift
import app.error.ApiError as ApiException
import app.user.UserPreferencesRepository as UserDataRepository
import java.util.concurrent.CancellationException

/**
 * Repository class that works with network and database requests.
 */
class ItemRepository(
    val api: GiftApi,
    val database: UserDataRepository
) : ItemSource {

    /**
     * Reads straight from the store, so it changes only when updateEnabledFlag succeeds or another
     * writer sets the same value.
     */
    override val enabledFlag = database.hasNewGift

    override suspend fun updateEnabledFlag() = try {
        database.setHasNewGift(api.fetchNewGift().hasNew)
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) mapApiException(e) else e)
    }

    override suspend fun getItems() = try {
        // Each remote gift becomes a Gift with a stringified id and rewards mapped to list items.
        // An empty response yields an empty list.
        Result.success(api.fetchGifts().map { gift ->
            Gift(
                endDateTime = gift.endTime,
                id = "${gift.id}",
                name = gift.name,
                userRewards = gift.rewards.mapToListItems()
            )
        })
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) mapApiException(e) else e)
    }

    override suspend fun getItemsById(giftId: String) = try {
        Result.success(api.fetchReceivedGifts(giftId).mapToListItems())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) mapApiException(e) else e)
    }

    override suspend fun getAllItems() = try {
        Result.success(api.fetchReceiveHistory().mapToListItems())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) mapApiException(e) else e)
    }
}
