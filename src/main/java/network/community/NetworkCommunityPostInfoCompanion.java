package network.community;

/**
 * Returns the INSTANCE of CommunityPostInfoSerializer from the network.community.model package.
 */
public final class NetworkCommunityPostInfoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return network.community.model.CommunityPostInfoSerializer.INSTANCE;
    }
}
