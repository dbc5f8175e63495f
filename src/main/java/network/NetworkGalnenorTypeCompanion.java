/*
 * Returns the shared NetworkAdCategorySerializer.INSTANCE as this type's serializer, without
 * creating one.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorTypeCompanion {
    public final KSerializer serializer() {
        return NetworkAdCategorySerializer.INSTANCE;
    }
}
