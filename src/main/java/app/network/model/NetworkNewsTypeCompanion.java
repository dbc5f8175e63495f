/*
 * serializer() yields NetworkNewsTypeSerializer.INSTANCE, one static reference returned unchanged
 * every time.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkNewsTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkNewsTypeSerializer.INSTANCE;
    }
}
