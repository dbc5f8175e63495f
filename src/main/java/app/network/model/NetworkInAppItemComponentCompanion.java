/*
 * serializer() hands out NetworkInAppItemComponentSerializer.INSTANCE, the element serializer that
 * ServiceProvider and DependencyProvider also wrap in lists.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkInAppItemComponentCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkInAppItemComponentSerializer.INSTANCE;
    }
}
