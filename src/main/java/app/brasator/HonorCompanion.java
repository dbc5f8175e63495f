package app.brasator;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the serializer for NetworkGalnenorHonor through its static Companion.
 */
public final class HonorCompanion {
    public final KSerializer serializer() {
        return NetworkGalnenorHonorSerializer.INSTANCE;
    }
}
