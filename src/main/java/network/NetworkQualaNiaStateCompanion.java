/*
 * Returns the shared NetworkQualaNiaStateSerializer, which writes a GalnenorState as its int code.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaStateCompanion {
    public final KSerializer serializer() {
        return NetworkQualaNiaStateSerializer.INSTANCE;
    }
}
