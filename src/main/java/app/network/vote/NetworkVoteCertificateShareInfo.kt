/*
 * Carries a vote certificate's share text, which stays empty when the payload omits it.
 */
package app.network.vote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.vote.model.NetworkVoteCertificateShareInfo")
data class NetworkVoteCertificateShareInfo(
    val shareText: String = "",
)
