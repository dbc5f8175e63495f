/*
 * Hands out the INSTANCE field of network.model.NetworkGenderTypeSerializer, one shared object for
 * every call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkGenderCompanion {
    public final KSerializer serializer() {
        // Returns Gender's serializer.
        return network.model.NetworkGenderTypeSerializer.INSTANCE;
    }
}
