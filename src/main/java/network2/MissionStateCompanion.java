/*
 * Returns the shared EventPassUserCurrentMissionStateSerializer.INSTANCE on each call and keeps no
 * state.
 */
package network2;

public final class MissionStateCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return EventPassUserCurrentMissionStateSerializer.INSTANCE;
    }
}
