package network;

import kotlinx.serialization.KSerializer;

public final class NetworkOrderStateCompanion {
    public final KSerializer serializer() {
        // The cast is needed because the lazy holder's getValue returns Object.
        return (KSerializer) NetworkOrderState.lazySerializer.getValue();
    }
}
