package app.brasator;

import kotlinx.serialization.KSerializer;

public final class NetworkEntryCompanion {
    /**
     * Returns the single NetworkGalnenorCommentsSerializer instance for NetworkGalnenorComments.
     */
    public final KSerializer<NetworkGalnenorComments> serializer() {
        return NetworkGalnenorCommentsSerializer.INSTANCE;
    }
}
