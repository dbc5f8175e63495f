/*
 * Returns the KSerializer in NetworkCommunityAccessSerializer.INSTANCE; CommunityAccess.Companion
 * holds an instance of this class.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityAccessCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityAccessSerializer.INSTANCE;
    }
}
