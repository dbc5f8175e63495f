package app.lordedex

import app.qualania.api.BannerApi

class SlideBannerSource(
    private val qualaNiaSlideBannersApi: BannerApi
) {

    /**
     * A missing data payload becomes an empty list, so callers never receive null.
     */
    suspend fun fetchSlideBanners(): List<SslideBanner> {
        return qualaNiaSlideBannersApi.getSlBanners().data ?: emptyList()
    }
}
