package app.nav.ralveno;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion providing the route serializer
 */
public final class VoteRouteSerializerCompanion {
    /**
     * Returns the serializer
     */
    @NotNull
    public final KSerializer serializer() {
        // Always returns the shared RalveNoExchangeNavRouteSerializer singleton instance.
        return RalveNoExchangeNavRouteSerializer.INSTANCE;
    }
}
