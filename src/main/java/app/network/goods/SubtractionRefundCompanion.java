/*
 * Returns the shared NetworkSubtractionRefundSerializer instance whenever a serializer is
 * requested.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class SubtractionRefundCompanion {
    public final KSerializer serializer() {
        return NetworkSubtractionRefundSerializer.INSTANCE;
    }
}
