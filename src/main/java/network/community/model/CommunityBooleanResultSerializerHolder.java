/*
 * Returns the KSerializer stored in NetworkCommunityBooleanResultSerializer.INSTANCE;
 * CommunityBooleanResult.Companion holds an instance of this.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityBooleanResultSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityBooleanResultSerializer.INSTANCE;
    }
}
