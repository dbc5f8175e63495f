/*
 * Supplies the shared NetworkCertDetailSerializer.INSTANCE through serializer() and holds no
 * state.
 */
package app.brasator;

import kotlinx.serialization.KSerializer;

public final class NetworkCertDetailCompanion {
    public final KSerializer<NetworkCertDetail> serializer() {
        return NetworkCertDetailSerializer.INSTANCE;
    }
}
