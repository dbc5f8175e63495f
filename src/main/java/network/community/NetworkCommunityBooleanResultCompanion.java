/*
 * Hands callers NetworkCommunityBooleanResultSerializer.INSTANCE each time it is called.
 */
package network.community;

public final class NetworkCommunityBooleanResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCommunityBooleanResultSerializer.INSTANCE;
    }
}
