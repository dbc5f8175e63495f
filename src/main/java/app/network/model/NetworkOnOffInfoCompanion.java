/*
 * Returns the shared NetworkOnOffInfoSerializer instance for NetworkOnOffInfo.Companion.
 */
package app.network.model;

public final class NetworkOnOffInfoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkOnOffInfoSerializer.INSTANCE;
    }
}
