/*
 * Exposes the KSerializer held in NetworkCommunitySerializer.INSTANCE through its serializer
 * method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunitySerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunitySerializer.INSTANCE;
    }
}
