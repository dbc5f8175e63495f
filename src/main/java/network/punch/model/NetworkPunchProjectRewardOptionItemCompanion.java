package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPunchProjectRewardOptionItemCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns NetworkPunchProjectRewardOptionItem's shared serializer (the plugin's, kept by its companion); no new serializer per call.
        return NetworkPunchProjectRewardOptionItem.Companion.serializer();
    }
}
