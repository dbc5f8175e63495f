/*
 * Exposes the KSerializer held in NetworkCommunityItemSerializer.INSTANCE through its serializer
 * method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityItemSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityItemSerializer.INSTANCE;
    }
}
