package network2;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the one shared NetworkEventPassInfoSerializer and keeps no state.
 */
public final class NetworkEventPassInfoCompanion {
    public final KSerializer serializer() {
        return NetworkEventPassInfoSerializer.INSTANCE;
    }
}
