/*
 * Implements GiftDataSource over GiftApi, where each method makes one API call and returns its
 * data, or an empty list or a default NetworkHasNew when data is null.
 */
package app.data3

import app.api4.GiftApi
import app.datasource.GiftDataSource
import network2.NetworkGift
import network2.NetworkHasNew
import app.network.model.NetworkCurrencyAmount

class GiftsRepository(private val giftsApi: GiftApi) : GiftDataSource {
    suspend fun getGifts(): List<NetworkGift> {
        return giftsApi.getGifts().data ?: emptyList()
    }

    suspend fun getGiftCatalog(): NetworkHasNew {
        return giftsApi.getNewGift().data ?: NetworkHasNew()
    }

    /**
     * userId is the only argument passed to receiveGift, and this method does no filtering of its
     * own.
     */
    suspend fun getGiftsByCategory(userId: Int): List<NetworkCurrencyAmount> {
        return giftsApi.receiveGift(userId).data ?: emptyList()
    }

    suspend fun getGiftHistory(): List<NetworkCurrencyAmount> {
        return giftsApi.receiveGifts().data ?: emptyList()
    }
}
