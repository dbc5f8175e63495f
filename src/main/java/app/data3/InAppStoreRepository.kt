/*
 * Wraps IapApi for the in-app store and unwraps each response's data field. When data is null, it
 * substitutes an empty list or a default model.
 */
package app.data3

import app.api4.IapApi
import network.model.AdType
import app.network.request.AdsBody
import app.request.RequestInAppStoreOrderItem
import network2.IapItems
import network2.NetworkInAppStoreAdInfo

class InAppStoreRepository(
    private val inAppStoreApi: IapApi
) {
    suspend fun getStoreInfo(): NetworkInAppStoreAdInfo =
        inAppStoreApi.getIapAds().data ?: NetworkInAppStoreAdInfo()

    suspend fun getStoreConfig(): IapItems =
        inAppStoreApi.getIapItems().data ?: IapItems()

    /**
     * Sends data and uid together as one order request body.
     */
    suspend fun fetchProducts(data: String, uid: String) =
        inAppStoreApi.postIapOrders(
            RequestInAppStoreOrderItem(
                data = data,
                uid = uid
            )
        ).data ?: emptyList()

    suspend fun listPurchases(adType: AdType) = inAppStoreApi.postIapAds(AdsBody(adType)).data ?: emptyList()

    /**
     * The verification response is not read, so only exceptions thrown by the call reach the
     * caller.
     */
    suspend fun acknowledgePurchase(id: Long) {
        inAppStoreApi.verifyIapOrder(id)
    }
}
