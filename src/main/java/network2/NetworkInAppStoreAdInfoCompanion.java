/*
 * Returns the shared NetworkInAppStoreAdInfoSerializer.INSTANCE on each call and holds no state.
 */
package network2;

public final class NetworkInAppStoreAdInfoCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkInAppStoreAdInfoSerializer.INSTANCE;
    }
}
