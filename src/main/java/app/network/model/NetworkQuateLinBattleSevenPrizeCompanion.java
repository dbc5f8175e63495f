/*
 * serializer() returns the INSTANCE field of NetworkQuateLinBattleSevenPrizeSerializer, the same
 * static reference on every call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuateLinBattleSevenPrizeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkQuateLinBattleSevenPrizeSerializer.INSTANCE;
    }
}
