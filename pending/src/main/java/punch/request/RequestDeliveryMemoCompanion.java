package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestDeliveryMemoCompanion {
    /**
     * Returns the serializer held in RequestDeliveryMemoSerializer.instance.
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestDeliveryMemoSerializer.instance;
    }
}
