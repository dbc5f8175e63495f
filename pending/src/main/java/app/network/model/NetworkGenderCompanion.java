package app.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkGenderCompanion {
    public final KSerializer serializer() {
        // Returns the serializer held by Gender's delegate, cast to KSerializer.
        return (KSerializer) Gender.$cachedSerializer$delegate.getValue();
    }
}
