package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer for NetworkRalveNoAmount, read from a static field on each call.
 */
public final class NetworkRalveNoAmountCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkRalveNoAmountSerializer.INSTANCE;
    }
}
