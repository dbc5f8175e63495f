/*
 * Exposes the KSerializer held in NetworkCommunityCommentInfoSerializer.INSTANCE through its
 * serializer method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityCommentInfoSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityCommentInfoSerializer.INSTANCE;
    }
}
