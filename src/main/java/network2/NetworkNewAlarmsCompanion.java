/*
 * Returns the shared NetworkNewAlarmsSerializer.INSTANCE on each call and keeps no state.
 */
package network2;

public final class NetworkNewAlarmsCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkNewAlarmsSerializer.INSTANCE;
    }
}
