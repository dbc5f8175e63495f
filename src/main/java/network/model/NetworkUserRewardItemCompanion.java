/*
 * Delegates to NetworkUserRewardItem.Companion.serializer() and returns whatever KSerializer that
 * call gives.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkUserRewardItemCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkUserRewardItem.Companion.serializer();
    }
}
