/*
 * Exposes the KSerializer held in NetworkArtistMemberSerializer.INSTANCE through its serializer
 * method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ArtistMemberSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkArtistMemberSerializer.INSTANCE;
    }
}
