/*
 * Hands out the shared NetworkInAppStoreItemSerializer instance through serializer().
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class InAppStoreItemCompanion {
    public final KSerializer serializer() {
        return NetworkInAppStoreItemSerializer.INSTANCE;
    }
}
