package network3;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared NetworkServiceCountrySerializer instance for this class.
 */
public final class NetworkServiceCountryCompanion {

    public final KSerializer serializer() {
        return NetworkServiceCountrySerializer.INSTANCE;
    }
}
