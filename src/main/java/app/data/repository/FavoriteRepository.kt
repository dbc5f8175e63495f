package app.data.repository

import network.model.NetworkUserReward

/** The coupon calls as CouponViewModel makes them (ItemRemoteSource): register a code, use it. */
interface FavoriteRepository {
    suspend fun removeItem(itemId: String): Result<Unit>
    suspend fun fetchItems(couponId: String): Result<List<NetworkUserReward>>
}
