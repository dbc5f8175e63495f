package domain

import app.model3.PromotionCoupon
import app.model3.PromotionInfo

/** Written from its implementor (app.remote.RemoteAccountService): a promotion and the coupons the user bought in it. */
interface AccountDataSource {
    suspend fun getUserInfo(id: String): Result<PromotionInfo>
    suspend fun getAccountList(userId: String): Result<List<PromotionCoupon>>
}
