package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkZenviRexDetailCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns NetworkZenviRexDetail's shared serializer (the plugin's, kept by its companion); no new serializer per call.
        return NetworkZenviRexDetail.Companion.serializer();
    }
}
