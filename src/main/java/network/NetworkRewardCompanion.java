package network;

import kotlinx.serialization.KSerializer;

public final class NetworkRewardCompanion {
    /**
     * Returns the static QualaNiaRewardSerializer.INSTANCE rather than creating one per call.
     */
    public final KSerializer serializer() {
        return QualaNiaRewardSerializer.INSTANCE;
    }
}
