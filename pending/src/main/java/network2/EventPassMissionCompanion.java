/*
 * Hands out the shared NetworkEventPassMissionSerializer instance through serializer().
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class EventPassMissionCompanion {
    public final KSerializer serializer() {
        return NetworkEventPassMissionSerializer.INSTANCE;
    }
}
