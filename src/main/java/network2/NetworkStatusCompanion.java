/*
 * Returns the shared NetworkAlarmSerializer.INSTANCE; each call yields the same object.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkStatusCompanion {
    public final KSerializer serializer() {
        return NetworkAlarmSerializer.INSTANCE;
    }
}
