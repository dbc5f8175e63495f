package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; returns VoteCurrencyUnitDataSerializer.INSTANCE on every call.
 */
public final class VoteCurrencyUnitDataCompanion {
    @NotNull
    public KSerializer serializer() {
        return VoteCurrencyUnitDataSerializer.INSTANCE;
    }
}
