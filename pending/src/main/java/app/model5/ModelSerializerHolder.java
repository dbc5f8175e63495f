/*
 * Returns the shared PunchProjectPaymentEventInfoFormNavRouteSerializer instance as this holder's
 * KSerializer.
 */
package app.model5;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return PunchProjectPaymentEventInfoFormNavRouteSerializer.INSTANCE;
    }
}
