/*
 * Returns the shared NetworkHasNewSerializer.INSTANCE; every call gives the same object.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkHasNewCompanion {
    public final KSerializer serializer() {
        return NetworkHasNewSerializer.INSTANCE;
    }
}
