/*
 * Returns the KSerializer stored in NetworkCommunityManagersSerializer.INSTANCE whenever
 * serializer is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityManagersSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityManagersSerializer.INSTANCE;
    }
}
