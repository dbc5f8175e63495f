package app.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkReportReasonTypeCompanion {
    public final KSerializer serializer() {
        // Returns the report reason type's serializer.
        return network.model.NetworkReportReasonTypeSerializer.INSTANCE;
    }
}
