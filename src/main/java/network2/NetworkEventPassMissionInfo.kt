package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** The missions of an event pass and its special rewards; both default to empty. */
@Serializable(with = NetworkEventPassMissionInfoSerializer::class)
data class NetworkEventPassMissionInfo(
    val missions: List<NetworkEventPassMission> = emptyList(),
    val specialRewards: List<EventPassSpecialReward> = emptyList(),
) {
    /** The serializer's form: bit n of [seen1] set means element n was read. */
    constructor(seen1: Int, missions: List<NetworkEventPassMission>?, specialRewards: List<EventPassSpecialReward>?) : this(
        if (seen1 and 1 != 0) missions!! else emptyList(),
        if (seen1 and 2 != 0) specialRewards!! else emptyList(),
    )

    companion object {
        /** The list serializers of the two elements, in descriptor order. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            ListSerializer(NetworkEventPassMission.serializer()),
            ListSerializer(NetworkEventPassSpecialRewardSerializer),
        )
    }
}
