/*
 * Three slide banner lists for the main, waiting and in-progress sections; SerialName maps each
 * property to its Slbanners wire key, and a missing key yields an empty list.
 */
package app.network.vote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.model.NetworkSlideBanner

@Serializable
data class NetworkVoteSlideBanners(
    @SerialName("mainSectionSlbanners")
    val mainBanners: List<NetworkSlideBanner> = listOf(),
    @SerialName("waitSectionSlbanners")
    val waitingBanners: List<NetworkSlideBanner> = listOf(),
    @SerialName("ingSectionSlbanners")
    val inProgressBanners: List<NetworkSlideBanner> = listOf()
){



    companion object
}
