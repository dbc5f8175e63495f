/*
 * Exposes the KSerializer held in NetworkCommunityPhotoPostFilterTypeSerializer.INSTANCE through
 * its serializer method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityPhotoPostFilterTypeSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityPhotoPostFilterTypeSerializer.INSTANCE;
    }
}
