/*
 * Returns a serializer for this type: always the shared WebPaymentResultSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TypeSerializers {
    @NotNull public final KSerializer serializer() {
        return WebPaymentResultSerializer.INSTANCE;
    }
}
