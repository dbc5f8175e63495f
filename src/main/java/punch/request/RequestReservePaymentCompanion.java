package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestReservePaymentCompanion {
    /**
     * Returns the model's plugin serializer (its Companion's).
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestReservePayment.Companion.serializer();
    }
}
