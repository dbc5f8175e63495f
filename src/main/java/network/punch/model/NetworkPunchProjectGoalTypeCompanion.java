package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPunchProjectGoalTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns the shared NetworkPunchProjectGoalTypeSerializer INSTANCE; no new serializer per
        // call.
        return NetworkPunchProjectGoalTypeSerializer.INSTANCE;
    }
}
