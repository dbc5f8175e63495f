package app.api

import app.network.model.NetworkPromotionInfo
import app.network.model.NetworkPromotionUserProduct

/** Written from its implementor (PromotionApi, the v1/promotions calls) and its caller (RemoteAccountService). */
interface PromotionService {
    suspend fun getPromotion(id: String): NetworkPromotionInfo
    suspend fun getUserProducts(id: String): List<NetworkPromotionUserProduct>
}
