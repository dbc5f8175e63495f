package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentPriceInfoCompanion {
    /**
     * Returns the model's plugin serializer (its Companion's).
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestPaymentPriceInfo.Companion.serializer();
    }
}
