/*
 * Hands out the shared NetworkOfferwallSerializer instance and keeps no state.
 */
package network2;

public final class NetworkOfferwallCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkOfferwallSerializer.INSTANCE;
    }
}
