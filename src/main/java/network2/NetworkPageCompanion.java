/*
 * Returns the shared NetworkEventPassUserCurrentMissionSerializer.INSTANCE; nothing is created per
 * call.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkPageCompanion {
    public final KSerializer serializer() {
        return NetworkEventPassUserCurrentMissionSerializer.INSTANCE;
    }
}
