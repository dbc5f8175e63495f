package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; returns NetworkVoteCurrencyUnitData.Companion.serializer() on every call.
 */
public final class VoteCurrencyUnitDataCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteCurrencyUnitData.Companion.serializer();
    }
}
