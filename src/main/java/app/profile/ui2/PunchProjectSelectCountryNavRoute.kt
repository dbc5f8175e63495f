/*
 * Serializable navigation route to country selection; projectId defaults to an empty string.
 */
package app.profile.ui2

import kotlinx.serialization.Serializable

@Serializable
data class PunchProjectSelectCountryNavRoute(
    val projectId : String = ""
)
