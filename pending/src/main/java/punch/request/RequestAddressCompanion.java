package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestAddressCompanion {
    /**
     * Returns the serializer held in RequestAddressSerializer.INSTANCE.
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestAddressSerializer.INSTANCE;
    }
}
