/*
 * Returns the KSerializer stored in NetworkCommunityPostIdSerializer.INSTANCE whenever serializer
 * is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityPostIdSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityPostIdSerializer.INSTANCE;
    }
}
