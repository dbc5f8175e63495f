/*
 * Returns the shared MyErcDetailReasonSerializer instance whenever a serializer is requested.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class ErcDetailReasonCompanion {
    public final KSerializer serializer() {
        return MyErcDetailReasonSerializer.INSTANCE;
    }
}
