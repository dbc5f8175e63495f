/*
 * serializer() returns NetworkProfileBadgeItemSerializer.INSTANCE, which DependencyProvider index
 * 13 also wraps in a list.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkProfileBadgeItemCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkProfileBadgeItemSerializer.INSTANCE;
    }
}
