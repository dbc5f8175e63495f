package app.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkPayTypeCompanion {
    public final KSerializer serializer() {
        // Returns the serializer held by NetworkPayType's delegate, cast to KSerializer.
        return (KSerializer) NetworkPayType.$cachedSerializer$delegate.getValue();
    }
}
