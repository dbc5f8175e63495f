/*
 * Returns RequestCheckNewBadgeSerializer.INSTANCE, and is reached as the static
 * RequestCheckNewBadge.Companion field.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestCheckNewBadgeCompanion {
    public RequestCheckNewBadgeCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return RequestCheckNewBadgeSerializer.INSTANCE;
    }
}
