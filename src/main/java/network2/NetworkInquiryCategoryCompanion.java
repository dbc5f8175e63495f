/*
 * Returns the shared NetworkInquiryCategorySerializer.INSTANCE; each call yields the same object.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkInquiryCategoryCompanion {
    public final KSerializer serializer() {
        return NetworkInquiryCategorySerializer.INSTANCE;
    }
}
