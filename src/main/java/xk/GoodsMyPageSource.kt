package xk

import app.goods.GoodsUserProfile

/** The shop's my page's source: the user's goods profile. */
interface GoodsMyPageSource {
    suspend fun fetchConfig(): Result<GoodsUserProfile>
}
