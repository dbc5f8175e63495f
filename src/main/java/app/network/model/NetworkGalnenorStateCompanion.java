/*
 * Hands out NetworkGalnenorStateSerializer.INSTANCE, so every caller receives one and the same
 * serializer object.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorStateCompanion {
    public final KSerializer serializer() {
        // Returns GalnenorState's serializer.
        return NetworkGalnenorStateSerializer.INSTANCE;
    }
}
