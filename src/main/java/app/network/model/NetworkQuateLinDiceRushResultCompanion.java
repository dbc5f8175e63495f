/*
 * serializer() gives back NetworkQuateLinDiceRushResultSerializer.INSTANCE, the same static object
 * every time it is called.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuateLinDiceRushResultCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkQuateLinDiceRushResultSerializer.INSTANCE;
    }
}
