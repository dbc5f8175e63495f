/*
 * Backs NetworkRalveNoTransferRule.Companion; serializer() returns
 * NetworkRalveNoTransferRuleSerializer.INSTANCE without allocating.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkRalveNoTransferRuleCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkRalveNoTransferRuleSerializer.INSTANCE;
    }
}
