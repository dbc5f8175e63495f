package app.brasator;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorVoteInfoCompanion {
    /**
     * Returns the single NetworkGalnenorVoteInfoSerializer instance for reading and writing this
     * type.
     */
    public final KSerializer<NetworkGalnenorVoteInfo> serializer() {
        return NetworkGalnenorVoteInfoSerializer.INSTANCE;
    }
}
