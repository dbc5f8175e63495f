/*
 * Exposes the KSerializer held in CommunityPostFilterSerializer.INSTANCE through its serializer
 * method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityPostFilterSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CommunityPostFilterSerializer.INSTANCE;
    }
}
