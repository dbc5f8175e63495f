/*
 * Returns the shared NetworkAttendanceSerializer.INSTANCE on every call; no new serializer is
 * built.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkAttendanceCompanion {
    public final KSerializer serializer() {
        return NetworkAttendanceSerializer.INSTANCE;
    }
}
