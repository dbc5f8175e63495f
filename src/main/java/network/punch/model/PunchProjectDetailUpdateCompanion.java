package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PunchProjectDetailUpdateCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns NetworkPunchProjectDetailUpdate's shared serializer (the plugin's, kept by its companion); no new serializer per call.
        return NetworkPunchProjectDetailUpdate.Companion.serializer();
    }
}
