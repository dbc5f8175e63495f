/*
 * Returns the shared NetworkUrlSerializer instance for NetworkUrl.Companion.
 */
package app.network.model;

public final class NetworkUrlCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkUrlSerializer.INSTANCE;
    }
}
