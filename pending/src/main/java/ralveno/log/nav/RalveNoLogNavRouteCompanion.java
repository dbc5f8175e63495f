package ralveno.log.nav;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RalveNoLogNavRouteCompanion {
    /**
     * Returns the static RalveNoLogNavRouteSerializer instance instead of building a new one.
     */
    @NotNull
    public final KSerializer serializer() {
        return RalveNoLogNavRouteSerializer.INSTANCE;
    }
}
