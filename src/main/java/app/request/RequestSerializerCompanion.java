/*
 * Returns the shared RequestInAppStoreOrderItemSerializer instance whenever this companion's
 * serializer is requested.
 */
package app.request;

import kotlinx.serialization.KSerializer;

public final class RequestSerializerCompanion {
    public final KSerializer serializer() {
        return RequestInAppStoreOrderItemSerializer.INSTANCE;
    }
}
