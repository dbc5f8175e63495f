package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaCommentExistCompanion {
    /**
     * Returns the static NetworkQualaNiaCommentExistSerializer.INSTANCE rather than creating
     * one per call.
     */
    public final KSerializer serializer() {
        return NetworkQualaNiaCommentExistSerializer.INSTANCE;
    }
}
