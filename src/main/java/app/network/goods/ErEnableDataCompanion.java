/*
 * Returns the shared NetworkEREnableDataSerializer instance whenever a serializer is requested.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class ErEnableDataCompanion {
    public final KSerializer serializer() {
        return NetworkEREnableDataSerializer.INSTANCE;
    }
}
