/*
 * Returns the shared NetworkExceptionBodySerializer.INSTANCE for NetworkExceptionBody on each
 * call.
 */
package app.error;

import kotlinx.serialization.KSerializer;

public final class NetworkExceptionBodyCompanion {
    public final KSerializer serializer() {
        return NetworkExceptionBodySerializer.INSTANCE;
    }
}
