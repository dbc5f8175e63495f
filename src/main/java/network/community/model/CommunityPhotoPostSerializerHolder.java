/*
 * Returns the KSerializer stored in NetworkCommunityPhotoPostSerializer.INSTANCE whenever
 * serializer is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityPhotoPostSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityPhotoPostSerializer.INSTANCE;
    }
}
