package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestReservePaymentCompanion {
    /**
     * Returns the serializer held in RequestReservePaymentSerializer.instance.
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestReservePaymentSerializer.instance;
    }
}
