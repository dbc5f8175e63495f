/*
 * Defines a mission model with defaulted id, level and reward list, encoded through
 * NetworkPasstivalMissionSerializer.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = NetworkPasstivalMissionSerializer::class)
data class NetworkPasstivalMission(
    val missionId: Long = 0,
    val level: Int = 0,
    val missionRewards: List<NetworkPasstivalMissionReward> = emptyList()
) {
    companion object {
        /**
         * Slots follow property order. Only slot 2 (missionRewards) has a lazily built list
         * serializer; the other two slots are null.
         */
        val serializers = arrayOf<Lazy<KSerializer<*>>?>(
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(NetworkPasstivalMissionRewardSerializer) }
        )
    }
}
