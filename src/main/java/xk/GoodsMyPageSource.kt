package xk

import app.goods.GoodsUserProfile

/** The shop's my page's source: the user's goods profile. */
interface GoodsMyPageSource {
    suspend fun fetchConfig(): Result<GoodsUserProfile>

    /** The page of the app's own pay settings (GoodsMyPageLoad). */
    suspend fun fetchToken(): Result<String>
}
