/*
 * Hands callers NetworkOfferSerializer.INSTANCE; serializer() allocates nothing and always returns
 * that field.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkOfferCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkOfferSerializer.INSTANCE;
    }
}
