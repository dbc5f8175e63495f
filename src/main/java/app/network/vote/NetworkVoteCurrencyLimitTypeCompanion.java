/*
 * Holds no fields; serializer() hands back NetworkVoteCurrencyLimitTypeSerializer.INSTANCE on
 * every call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteCurrencyLimitTypeCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteCurrencyLimitTypeSerializer.INSTANCE;
    }
}
