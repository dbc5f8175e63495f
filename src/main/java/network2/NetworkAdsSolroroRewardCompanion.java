package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkAdsSolroroRewardCompanion {
    public final KSerializer serializer() {
        // Always returns the shared NetworkAdsSolroroRewardSerializer; nothing is built per call.
        return NetworkAdsSolroroRewardSerializer.INSTANCE;
    }
}
