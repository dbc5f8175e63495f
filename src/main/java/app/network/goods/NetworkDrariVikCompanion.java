package app.network.goods;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer for NetworkDrariVik.
 */
public final class NetworkDrariVikCompanion {
    public final KSerializer serializer() {
        return DrariVikSerializer.INSTANCE;
    }
}
