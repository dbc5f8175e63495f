/*
 * Returns the shared NetworkEventPassMissionRewardSerializer instance for mission reward objects.
 */
package network2;

public final class MissionRewardCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkEventPassMissionRewardSerializer.INSTANCE;
    }
}
