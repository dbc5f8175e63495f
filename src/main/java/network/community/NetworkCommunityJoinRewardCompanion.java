package network.community;

/**
 * Returns the shared NetworkCommunityJoinRewardSerializer.INSTANCE as this companion's serializer.
 */
public final class NetworkCommunityJoinRewardCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCommunityJoinRewardSerializer.INSTANCE;
    }
}
