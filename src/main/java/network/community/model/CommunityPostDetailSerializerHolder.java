/*
 * Returns the KSerializer stored in NetworkCommunityPostDetailSerializer.INSTANCE whenever
 * serializer is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityPostDetailSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityPostDetailSerializer.INSTANCE;
    }
}
