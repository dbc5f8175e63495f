/*
 * Returns a serializer for this type: always the shared WebResultErrorSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayoutSerializers {
    @NotNull public final KSerializer serializer() {
        return WebResultErrorSerializer.INSTANCE;
    }
}
