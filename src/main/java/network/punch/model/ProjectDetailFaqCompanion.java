package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProjectDetailFaqCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns NetworkPunchProjectDetailFAQ's shared serializer (the plugin's, kept by its companion); no new serializer per call.
        return NetworkPunchProjectDetailFAQ.Companion.serializer();
    }
}
