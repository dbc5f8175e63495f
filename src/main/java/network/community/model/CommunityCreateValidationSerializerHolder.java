/*
 * Returns the KSerializer stored in NetworkCommunityCreateValidationSerializer.INSTANCE whenever
 * serializer is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityCreateValidationSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityCreateValidationSerializer.INSTANCE;
    }
}
