package app.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkReportReasonTypeCompanion {
    public final KSerializer serializer() {
        // Returns the serializer held by NetworkReportReasonType's delegate, cast to KSerializer.
        return (KSerializer) NetworkReportReasonType.$cachedSerializer$delegate.getValue();
    }
}
