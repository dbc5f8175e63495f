package app.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorStateCompanion {
    public final KSerializer serializer() {
        // Returns the serializer held by GalnenorState's delegate, cast to KSerializer.
        return (KSerializer) GalnenorState.$cachedSerializer$delegate.getValue();
    }
}
