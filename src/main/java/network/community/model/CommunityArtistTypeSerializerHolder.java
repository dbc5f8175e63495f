/*
 * Returns the KSerializer stored in NetworkCommunityArtistTypeSerializer.INSTANCE each time
 * serializer is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityArtistTypeSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityArtistTypeSerializer.INSTANCE;
    }
}
