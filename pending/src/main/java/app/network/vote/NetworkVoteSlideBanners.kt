package app.network.vote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire keys differ from the property names, so renaming a property keeps decoding working but
 * editing a SerialName does not.
 */
@Serializable
data class NetworkVoteSlideBanners(
    @SerialName("mainSectionSlbanners")
    val mainBanners: List<VoteSlideBanner> = listOf(),
    @SerialName("waitSectionSlbanners")
    val waitingBanners: List<VoteSlideBanner> = listOf(),
    @SerialName("ingSectionSlbanners")
    val inProgressBanners: List<VoteSlideBanner> = listOf()
){



    companion object
}
