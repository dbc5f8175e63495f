/*
 * serializer() exposes NetworkCorporationInfoSerializer.INSTANCE and returns that same static
 * field on every call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkCorporationInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCorporationInfoSerializer.INSTANCE;
    }
}
