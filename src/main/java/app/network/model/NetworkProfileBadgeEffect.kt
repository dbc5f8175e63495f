/*
 * Single-field model holding a description string, empty by default.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkProfileBadgeEffectSerializer::class)
data class NetworkProfileBadgeEffect(
    val description: String = ""
)
