package app.brasator;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the serializer for NetworkGalnenorLikeCount through its static Companion.
 */
public final class LikeCountCompanion {
    public final KSerializer serializer() {
        return NetworkGalnenorLikeCountSerializer.INSTANCE;
    }
}
