/*
 * Returns the KSerializer stored in NetworkCommunityUserInfoSerializer.INSTANCE whenever
 * serializer is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityUserInfoSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityUserInfoSerializer.INSTANCE;
    }
}
