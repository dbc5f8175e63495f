/*
 * Returns the shared NetworkPayTypeSerializer.INSTANCE, the int-code serializer for
 * NetworkPayType, on every call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkPayTypeCompanion {
    public final KSerializer serializer() {
        // Returns NetworkPayType's serializer.
        return NetworkPayTypeSerializer.INSTANCE;
    }
}
