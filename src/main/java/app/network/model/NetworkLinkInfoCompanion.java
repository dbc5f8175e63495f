/*
 * Returns the shared NetworkLinkInfoSerializer instance for NetworkLinkInfo.Companion.
 */
package app.network.model;

public final class NetworkLinkInfoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkLinkInfoSerializer.INSTANCE;
    }
}
