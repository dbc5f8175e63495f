package app.network.goods;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer for NetworkCelebInfo.
 */
public final class NetworkCelebInfoCompanion {
    public final KSerializer serializer() {
        return CelebInfoSerializer.INSTANCE;
    }
}
