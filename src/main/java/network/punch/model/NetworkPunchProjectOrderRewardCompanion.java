package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPunchProjectOrderRewardCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns NetworkPunchProjectOrderReward's shared serializer (the plugin's, kept by its companion); no new serializer per call.
        return NetworkPunchProjectOrderReward.Companion.serializer();
    }
}
