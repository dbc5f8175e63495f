package app.network.vote

import kotlinx.datetime.Instant as DateTime
import defaults.DateTimeDefaults
import kotlinx.serialization.Serializable

/**
 * Every key may be absent. endDateTime then takes DateTimeDefaults.value.
 */
@Serializable(with = NetworkAwardsTabSerializer::class)
data class NetworkAwardsTab(
    val endDateTime: DateTime = DateTimeDefaults.value,
    val id: Long = -1L,
    val name: String = "",
)
