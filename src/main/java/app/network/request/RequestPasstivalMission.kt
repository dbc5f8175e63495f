/*
 * Request body naming a mission type plus an integer arg1. Both have defaults, so the serializer
 * treats them as optional and uses 0 and NetworkPasstivalMissionType.None when the keys are
 * absent.
 */
package app.network.request

import app.network.model.NetworkPasstivalMissionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.main.model.request.RequestPasstivalMission")
class RequestPasstivalMission(
    public val arg1: kotlin.Int = 0,
    public val missionType: NetworkPasstivalMissionType = NetworkPasstivalMissionType.None,
) {
    /**
     * Lets callers pass only the mission type; arg1 is then 0.
     */
    public constructor(missionType: NetworkPasstivalMissionType) : this(0, missionType)

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is RequestPasstivalMission) return false
        if (arg1 != other.arg1) return false
        return missionType == other.missionType
    }

    /**
     * Example: arg1 = 2 gives 62 plus the mission type's hash code.
     */
    public override fun hashCode(): kotlin.Int = arg1.hashCode() * 31 + missionType.hashCode()

    public override fun toString(): kotlin.String =
        "RequestPasstivalMission(arg1=" + arg1 + ", missionType=" + missionType + ")"
}
