/*
 * Ad setting record of id, name, timeout seconds and apply flag, serialized by
 * NetworkAdSettingSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkAdSettingSerializer::class)
data class NetworkAdSetting(
    val id: Long = -1,
    val name: String = "",
    val timeoutSeconds: Long = 0,
    val apply: Boolean = false,
)
