package network;

import kotlinx.serialization.KSerializer;

public final class NetworkRewardOptionStateCompanion {
    /**
     * Returns the serializer held by NetworkHasNew's delegate; the cast narrows getValue's result
     * to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) NetworkHasNew.lazySerializer$delegate.getValue();
    }
}
