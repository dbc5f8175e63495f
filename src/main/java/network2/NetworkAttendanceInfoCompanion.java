/*
 * Returns the shared NetworkAttendanceInfoSerializer.INSTANCE on each call and caches nothing
 * here.
 */
package network2;

public final class NetworkAttendanceInfoCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkAttendanceInfoSerializer.INSTANCE;
    }
}
