/*
 * Returns the object held by NetworkStatus.lazySerializer, cast to KSerializer.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) NetworkStatus.lazySerializer.getValue();
    }
}
