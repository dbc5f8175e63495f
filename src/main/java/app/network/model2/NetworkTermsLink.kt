/*
 * Serializable terms link; missing keys take defaults, with categoryId falling back to -1.
 */
package app.network.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.integration.model.NetworkTermsLink")
internal data class NetworkTermsLink(
    val categoryId: Long = -1,
    val title: String = "",
    val link: String = ""
)
