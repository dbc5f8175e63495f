package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PunchProjectEventCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns the shared NetworkPunchProjectEventInfoSerializer INSTANCE; no new serializer per call.
        return NetworkPunchProjectEventInfoSerializer.INSTANCE;
    }
}
