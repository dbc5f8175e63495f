/*
 * Gives callers the shared serializer used to encode or decode RequestRegisterInfo.
 */
package app.request;

import kotlinx.serialization.KSerializer;

public final class RequestRegisterInfoCompanion {
    public final KSerializer serializer() {
        return RequestRegisterInfoSerializer.INSTANCE;
    }
}
