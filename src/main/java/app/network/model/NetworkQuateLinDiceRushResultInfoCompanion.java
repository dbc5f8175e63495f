/*
 * Returns NetworkQuateLinDiceRushResultInfoSerializer.INSTANCE from serializer(); repeated calls
 * share that single static reference.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuateLinDiceRushResultInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkQuateLinDiceRushResultInfoSerializer.INSTANCE;
    }
}
