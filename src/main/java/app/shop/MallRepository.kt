/*
 * Wraps MallApi calls as suspend functions. Each returns the response's data field, or, when it is
 * null, a default-constructed object or an empty list, so callers do not handle null.
 */
package app.shop

import app.api3.MallApi
import app.network.goods.ErcDestination
import app.network.goods.MallMain
import network.model.NetworkUrl
import javax.inject.Inject

class MallRepository @Inject constructor(
    private val mallApi: MallApi
) {
    suspend fun fetchMallInfo(): NetworkUrl = mallApi.getMallAddressUrl().data ?: NetworkUrl()


    /**
     * Returns the data from getMallBanks, or an empty list.
     */
    suspend fun fetchMallBanners() = mallApi.getMallBanks().data ?: emptyList()

    suspend fun fetchMallSection(): ErcDestination = mallApi.getErcDestinationAddress().data ?: ErcDestination()

    suspend fun fetchMallDetail(): NetworkUrl = mallApi.getMallFaq().data ?: NetworkUrl()

    suspend fun fetchMallCategory(): MallMain = mallApi.getMallInfo().data ?: MallMain()

    /**
     * Returns the data from getCancelReasons, or an empty list when it is null.
     */
    suspend fun fetchMallItems() = mallApi.getCancelReasons().data ?: emptyList()

    /**
     * Returns the data from getReturnReasons, or an empty list when it is null.
     */
    suspend fun fetchMallReviews() = mallApi.getReturnReasons().data ?: emptyList()

}
