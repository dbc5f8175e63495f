/*
 * Hands out the shared NetworkAlarmSerializer instance and keeps no state.
 */
package network2;

public final class NetworkAlarmCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkAlarmSerializer.INSTANCE;
    }
}
