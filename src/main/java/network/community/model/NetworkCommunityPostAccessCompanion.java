/*
 * serializer() hands out the existing NetworkCommunityPostAccessSerializer.INSTANCE as this
 * companion's KSerializer, never building a new one.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkCommunityPostAccessCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityPostAccessSerializer.INSTANCE;
    }
}
