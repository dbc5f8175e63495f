/*
 * Offers a stateless serializer() that returns whatever
 * RequestMessagingToken.Companion.serializer() returns.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AttendanceType {
    public AttendanceType() {
    }

    @NotNull
    public final KSerializer serializer() {
        return RequestMessagingToken.Companion.serializer();
    }
}
