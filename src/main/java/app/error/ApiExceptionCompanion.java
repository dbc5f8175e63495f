/*
 * serializer() returns the shared NetworkExceptionBodySerializer instance, typed as a KSerializer.
 */
package app.error;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ApiExceptionCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkExceptionBodySerializer.INSTANCE;
    }
}
