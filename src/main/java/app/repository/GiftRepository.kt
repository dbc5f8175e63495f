/*
 * Turns gift network calls into Result values. Each fetch casts the data source to GiftsRepository
 * and calls one endpoint. List fetches then convert each DTO's currency id through
 * localCache.rateFor and toProportionInfo before building model items. Any throwable from the
 * cast, the call or the conversion ends up as a failure through failureOf.
 */
package app.repository

import app.datasource.GiftDataSource
import app.mapper.toUserCurrency
import app.model2.Gift
import app.model2.UserCurrency
import app.data3.GiftsRepository
import app.time.DelayProvider
import app.time.toProportionInfo
import errors.failureOf

class GiftRepository(
    private val giftsNetworkDataSource: GiftDataSource,
    private val localCache: DelayProvider
) {
    /**
     * The success value is only the catalog's hasNew flag; the rest of the response is dropped.
     */
    suspend fun fetchGiftDetail(): Result<Boolean> = try {
        val response = (giftsNetworkDataSource as GiftsRepository).getGiftCatalog()
        Result.success(response.hasNew)
    } catch (e: Throwable) {
        // failureOf always throws; what it throws becomes the failure
        runCatching { failureOf(e) }
    }

    suspend fun fetchGifts(): Result<List<Gift>> = try {
        val dtos = (giftsNetworkDataSource as GiftsRepository).getGifts()
        // Rates are looked up one DTO at a time; if any lookup throws, the whole list is discarded
        // and a failure is returned.
        val gifts = dtos.map { dto ->
            val currency = localCache.rateFor(dto.currencyId).toProportionInfo()
            Gift(
                dto.endTime,
                dto.id,
                dto.name,
                currency,
                dto.amount
            )
        }
        Result.success(gifts)
    } catch (e: Throwable) {
        runCatching { failureOf(e) }
    }

    /**
     * Does the same currency conversion as fetchGifts, but builds UserCurrency items with
     * toUserCurrency instead of Gift.
     */
    suspend fun fetchGiftsByCategory(categoryId: Int): Result<List<UserCurrency>> = try {
        val dtos = (giftsNetworkDataSource as GiftsRepository).getGiftsByCategory(categoryId)
        val gifts = dtos.map { dto ->
            val currency = localCache.rateFor(dto.currencyId).toProportionInfo()
            dto.toUserCurrency(currency)
        }
        Result.success(gifts)
    } catch (e: Throwable) {
        runCatching { failureOf(e) }
    }

    /**
     * Reads from getGiftHistory, then maps the results the same way as fetchGiftsByCategory.
     */
    suspend fun fetchAllGifts(): Result<List<UserCurrency>> = try {
        val dtos = (giftsNetworkDataSource as GiftsRepository).getGiftHistory()
        val gifts = dtos.map { dto ->
            val currency = localCache.rateFor(dto.currencyId).toProportionInfo()
            dto.toUserCurrency(currency)
        }
        Result.success(gifts)
    } catch (e: Throwable) {
        runCatching { failureOf(e) }
    }
}
