package network2;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the one shared NetworkEventPassUserCurrentMissionSerializer and keeps no state.
 */
public final class NetworkEventPassUserCurrentMissionCompanion {
    public final KSerializer serializer() {
        return NetworkEventPassUserCurrentMissionSerializer.INSTANCE;
    }
}
