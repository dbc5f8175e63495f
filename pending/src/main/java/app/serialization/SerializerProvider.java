/*
 * Returns the single PunchProjectDetailNavRouteSerializer instance on every serializer() call; the
 * provider holds no state.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {

    @NotNull
    public final KSerializer serializer() {
        return PunchProjectDetailNavRouteSerializer.INSTANCE;
    }
}
