package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProjectDetailFaqCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns the shared ProjectDetailFaqSerializer INSTANCE; no new serializer per call.
        return NetworkPunchProjectDetailFAQ.Companion.serializer();
    }
}
