package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestDeliveryInfoCompanion {
    /**
     * Returns the model's plugin serializer (its Companion's).
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestDeliveryInfo.Companion.serializer();
    }
}
