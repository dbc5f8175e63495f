/*
 * Returns the shared CommunityManagementNavRouteSerializer.INSTANCE as the KSerializer from
 * serializer(), so every call hands back the same object.
 */
package app.account;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return CommunityManagementNavRouteSerializer.INSTANCE;
    }
}
