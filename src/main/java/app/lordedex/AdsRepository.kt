/*
 * Wraps AdApi calls in suspend functions that return each response's data field. When data is null
 * they return an empty list or a default-constructed NetworkAdDetail instead.
 */
package app.lordedex

import app.qualania.api.AdApi
import network.NetworkAd
import network.NetworkAdCategory
import network.NetworkAdDetail

class AdsRepository(private val api: AdApi) {
    suspend fun getAds(): List<NetworkAdCategory> {
        return api.getCategories().data ?: emptyList()
    }

    suspend fun getAdDetail(adId: Long): NetworkAdDetail {
        return api.getAd(adId).data ?: NetworkAdDetail()
    }

    suspend fun listAds(categoryId: Long): List<NetworkAdCategory> {
        return api.getSubCategories(categoryId).data ?: emptyList()
    }

    /**
     * api.getAds takes sort before page and keyword, so the arguments are reordered here; keep
     * both orders in step if either signature changes.
     */
    suspend fun searchAds(categoryId: Long, onlyActive: Boolean, keyword: String, page: Int, sort: String): List<NetworkAd> {
        return api.getAds(categoryId, onlyActive, sort, page, keyword).data ?: emptyList()
    }
}
