/*
 * Suspend reads of the gift box: the gift list, a new-gift flag, and the rewards received, both
 * per gift and overall. giftsPath returns a path as a plain String.
 */
package app.api

import network.model.NetworkHasNew
import network.model.NetworkUserReward
import app.network.model.NetworkGift

/** The gift box (/v1/gifts) as GiftRemoteSource serves it. */
interface GiftApi {
    suspend fun giftsPath(): String
    suspend fun fetchGifts(): List<NetworkGift>
    suspend fun fetchNewGift(): NetworkHasNew
    suspend fun fetchReceivedGifts(giftId: String): List<NetworkUserReward>
    suspend fun fetchReceiveHistory(): List<NetworkUserReward>
}
