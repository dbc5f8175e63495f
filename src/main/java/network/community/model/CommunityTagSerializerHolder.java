/*
 * Exposes the KSerializer held in NetworkCommunityTagSerializer.INSTANCE through its serializer
 * method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityTagSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityTagSerializer.INSTANCE;
    }
}
