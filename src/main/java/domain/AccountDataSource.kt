package domain

import app.model3.PromotionCoupon
import app.model3.PromotionInfo

/** A promotion and the coupons the user bought in it (its implementor: app.remote.RemoteAccountService). */
interface AccountDataSource {
    suspend fun getUserInfo(id: String): Result<PromotionInfo>
    suspend fun getAccountList(userId: String): Result<List<PromotionCoupon>>
}
