/*
 * Gives callers the shared serializer used to encode or decode RequestFcmId.
 */
package app.request;

import kotlinx.serialization.KSerializer;

public final class RequestFcmIdCompanion {
    public final KSerializer serializer() {
        return RequestFcmIdSerializer.INSTANCE;
    }
}
