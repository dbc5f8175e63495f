package app.brasator;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorCommentExistCompanion {
    /**
     * Returns the single NetworkGalnenorCommentExistSerializer instance for reading and writing
     * this type.
     */
    public final KSerializer<NetworkGalnenorCommentExist> serializer() {
        return NetworkGalnenorCommentExistSerializer.INSTANCE;
    }
}
