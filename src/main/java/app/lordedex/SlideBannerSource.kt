/*
 * Loads slide banners from BannerApi and returns an empty list instead of null when the response
 * carries no data.
 */
package app.lordedex

import app.qualania.api.BannerApi
import network.model.NetworkSlideBanner

class SlideBannerSource(
    private val qualaNiaSlideBannersApi: BannerApi
) {

    suspend fun fetchSlideBanners(): List<NetworkSlideBanner> {
        return qualaNiaSlideBannersApi.getSlBanners().data ?: emptyList()
    }
}
