package network.punch.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 프로젝트 FAQ
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectDetailFAQ")
data class NetworkPunchProjectDetailFAQ(
    val content: String = "",
    val id: Long = -1L,
    val isSpreadOut: Boolean = false,
    val title: String = ""
)
