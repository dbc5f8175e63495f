/*
 * Hands out NetworkQuateLinDiceRushInfoSerializer.INSTANCE from serializer(), one static reference
 * shared by all callers.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuateLinDiceRushInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkQuateLinDiceRushInfoSerializer.INSTANCE;
    }
}
