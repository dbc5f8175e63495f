package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestDeliveryInfoCompanion {
    /**
     * Returns the serializer held in RequestDeliveryInfoSerializer.INSTANCE.
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestDeliveryInfoSerializer.INSTANCE;
    }
}
