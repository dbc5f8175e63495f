package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPunchProjectInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns the shared NetworkPunchProjectInfoSerializer INSTANCE; no new serializer per
        // call.
        return NetworkPunchProjectInfoSerializer.INSTANCE;
    }
}
