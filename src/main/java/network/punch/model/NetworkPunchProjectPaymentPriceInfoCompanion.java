package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPunchProjectPaymentPriceInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Returns NetworkPunchProjectPaymentPriceInfo's shared serializer (the plugin's, kept by its companion); no new serializer per call.
        return NetworkPunchProjectPaymentPriceInfo.Companion.serializer();
    }
}
