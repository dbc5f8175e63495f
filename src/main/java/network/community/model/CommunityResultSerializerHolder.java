/*
 * Returns the KSerializer stored in NetworkCommunityResultSerializer.INSTANCE whenever serializer
 * is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityResultSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityResultSerializer.INSTANCE;
    }
}
