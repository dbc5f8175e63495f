package app.network

import app.network.model.NetworkCorporationInfo
import network2.NetworkSettings
import network2.AppTerms
import network.model.NetworkOnOffInfo
import network.model.NetworkSlide
import network.model.NetworkSlideBanner
import network2.NetworkVersion

/** The server's etc endpoints as the repositories use them. */
interface EtcNetworkDataSource {
    /** The feature switches (on/off contents). */
    suspend fun fetchSettings(): List<NetworkOnOffInfo>

    /** The company behind the app (etc/business). */
    suspend fun fetchUserInfo(): NetworkCorporationInfo

    /** The slide banners of the given artist themes. */
    suspend fun fetchByIds(ids: List<Any>): List<NetworkSlideBanner>

    /** The home slides (etc/slides). */
    suspend fun fetchNotices(): List<NetworkSlide>

    /** The least app version the server accepts (etc/versions). */
    suspend fun fetchReviewInfo(): NetworkVersion

    suspend fun logError(message: String, throwable: Throwable)

    /** The footer terms (etc/terms/footer). */
    suspend fun fetchFaqs(): List<AppTerms>

    /** The app settings: home logo, popup images, the app's currencies (etc/settings). */
    suspend fun fetchBanner(): NetworkSettings

    /** The app's terms (etc/terms). */
    suspend fun fetchCategories(): List<AppTerms>
}
