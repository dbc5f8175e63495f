package app.brasator;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared NetworkGalnenorPopupSerializer instance; no new serializer is created per
 * call.
 */
public final class SerializerHolder {
    public final KSerializer serializer() {
        return NetworkGalnenorPopupSerializer.INSTANCE;
    }
}
