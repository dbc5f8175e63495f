/*
 * Returns the single RequestPhoneAuthSerializer instance as a KSerializer on every call.
 */
package app.serializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RequestPhoneAuthSerializer.INSTANCE;
    }
}
