/*
 * Exposes NetworkUserStatusSerializer.INSTANCE via serializer(); repeated calls return the
 * identical static reference.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkUserStatusCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkUserStatusSerializer.INSTANCE;
    }
}
