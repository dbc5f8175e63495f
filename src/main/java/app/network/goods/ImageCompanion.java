/*
 * Returns the shared NetworkImageSerializer instance whenever a serializer is requested.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class ImageCompanion {
    public final KSerializer serializer() {
        return NetworkImageSerializer.INSTANCE;
    }
}
