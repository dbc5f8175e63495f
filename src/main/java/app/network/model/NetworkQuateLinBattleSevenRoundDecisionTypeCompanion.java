/*
 * serializer() returns NetworkQuateLinBattleSevenRoundDecisionTypeSerializer.INSTANCE; each call
 * yields that same static reference and allocates nothing.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuateLinBattleSevenRoundDecisionTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkQuateLinBattleSevenRoundDecisionTypeSerializer.INSTANCE;
    }
}
