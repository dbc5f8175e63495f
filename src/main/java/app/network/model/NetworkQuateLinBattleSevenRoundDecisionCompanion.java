/*
 * Exposes NetworkQuateLinBattleSevenRoundDecisionSerializer.INSTANCE through serializer();
 * DependencyProvider index 2 also wraps it in a list.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuateLinBattleSevenRoundDecisionCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkQuateLinBattleSevenRoundDecisionSerializer.INSTANCE;
    }
}
