/*
 * Terms entry model whose defaults are id -1 and empty name and link.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkAppTermsSerializer::class)
data class NetworkAppTerms(
    val id: Long = -1,
    val name: String = "",
    val link: String = "",
)
