package app.brasator;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the serializer for NetworkGalnenorDetail through its static Companion.
 */
public final class DetailCompanion {
    public final KSerializer serializer() {
        return NetworkGalnenorDetailSerializer.INSTANCE;
    }
}
