package network2

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.NullableInstantSerializer

/** When the nickname may next be changed, as the profile answer carries it (UserProfile.changeNickInfo). */
@Serializable
data class NetworkChangeNickInfo(
    val canChange: Boolean = false,
    @Serializable(with = NullableInstantSerializer::class) val changeTime: Instant? = null,
    @Serializable(with = NullableInstantSerializer::class) val startTime: Instant? = null,
    @Serializable(with = NullableInstantSerializer::class) val endTime: Instant? = null,
)

object NetworkChangeNickInfoSerializer : KSerializer<NetworkChangeNickInfo> by NetworkChangeNickInfo.serializer()
