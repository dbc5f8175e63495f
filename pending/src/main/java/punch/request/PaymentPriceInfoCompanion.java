package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentPriceInfoCompanion {
    /**
     * Returns the serializer held in PaymentPriceInfoSerializer.INSTANCE.
     */
    @NotNull
    public final KSerializer serializer() {
        return PaymentPriceInfoSerializer.INSTANCE;
    }
}
