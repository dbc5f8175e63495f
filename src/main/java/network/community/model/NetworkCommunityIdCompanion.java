/*
 * serializer() hands out the existing CommunityIdSerializer.INSTANCE as this companion's
 * KSerializer, never building a new one.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkCommunityIdCompanion {
    @NotNull
    public final KSerializer serializer() {
        return CommunityIdSerializer.INSTANCE;
    }
}
