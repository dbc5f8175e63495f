package network;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorInfoCompanion {
    /**
     * Returns the static NetworkGalnenorInfoSerializer.INSTANCE rather than creating one per call.
     */
    public final KSerializer serializer() {
        return NetworkGalnenorInfoSerializer.INSTANCE;
    }
}
