/*
 * Holds one terms entry: id, title, link with a hasLink flag, a required flag, and purpose, item
 * and period text, all defaulted.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkUserTermsSerializer::class)
data class NetworkUserTerms(
    val id: Long = -1,
    val title: String = "",
    val link: String = "",
    val required: Boolean = false,
    val hasLink: Boolean = false,
    val purpose: String = "",
    val item: String = "",
    val period: String = ""
)
