package app.brasator;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the serializer for NetworkGalnenorExist through its static Companion.
 */
public final class ExistCompanion {
    public final KSerializer serializer() {
        return NetworkGalnenorExistSerializer.INSTANCE;
    }
}
