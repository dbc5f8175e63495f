/*
 * Returns the shared TrackingInfoSerializer instance whenever a serializer is requested.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class DetailCompanion {
    public final KSerializer serializer() {
        return TrackingInfoSerializer.INSTANCE;
    }
}
