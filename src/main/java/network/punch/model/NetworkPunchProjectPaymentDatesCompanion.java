package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPunchProjectPaymentDatesCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns NetworkPunchProjectPaymentDates's shared serializer (the plugin's, kept by its companion); no new serializer per call.
        return NetworkPunchProjectPaymentDates.Companion.serializer();
    }
}
