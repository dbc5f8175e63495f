/*
 * Exposes the KSerializer held in NetworkCommunityPostCommentsSerializer.INSTANCE through its
 * serializer method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityPostCommentsSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityPostCommentsSerializer.INSTANCE;
    }
}
