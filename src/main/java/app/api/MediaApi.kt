/*
 * Gathers the app-wide reads: settings, versions, terms, business info, content on/off switches,
 * slides, and theme-filtered floatings and slide banners. It also has one call that sends a log.
 */
package app.api

import app.network.model.NetworkCorporationInfo
import app.network.model.NetworkFloatingInfo
import app.network.model.NetworkSettings
import app.network.model.NetworkUserTerms
import network.model.NetworkOnOffInfo
import network.model.NetworkSlide
import network.model.NetworkSlideBanner
import network2.AppTerms
import network2.NetworkVersion

/** Written from its implementor (AppApiService, the v1/etc calls) and its callers: the app's settings, terms and banners. */
interface MediaApi {
    /**
     * The message is a Throwable, not a string, and it is paired with an event id.
     */
    suspend fun sendLog(eventId: String, message: Throwable)
    suspend fun fetchFooterTerms(): List<AppTerms>
    suspend fun fetchSettings(): NetworkSettings
    suspend fun fetchVersions(): NetworkVersion
    suspend fun fetchTerms(): List<NetworkUserTerms>
    suspend fun fetchBusiness(): NetworkCorporationInfo
    suspend fun fetchContentsOnOff(): List<NetworkOnOffInfo>
    /**
     * Theme ids are strings here, passed as an ArrayList, while fetchSlBanners takes a plain List.
     */
    suspend fun fetchFloatings(themeIds: ArrayList<String>): List<NetworkFloatingInfo>
    suspend fun fetchSlides(): List<NetworkSlide>
    suspend fun fetchSlBanners(themeIds: List<String>): List<NetworkSlideBanner>
}
