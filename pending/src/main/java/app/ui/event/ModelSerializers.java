/*
 * Returns the shared VoteGroupNavRouteSerializer instance as this model's serializer.
 */
package app.ui.event;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializers {
    @NotNull
    public final KSerializer serializer() {
        return VoteGroupNavRouteSerializer.INSTANCE;
    }
}
