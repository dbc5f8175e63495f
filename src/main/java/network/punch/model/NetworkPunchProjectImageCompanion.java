package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPunchProjectImageCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns the shared NetworkPunchProjectImageSerializer INSTANCE; no new serializer per
        // call.
        return NetworkPunchProjectImageSerializer.INSTANCE;
    }
}
