/*
 * Returns the shared RequestEditCommunitySerializer singleton; no new serializer is created per
 * call.
 */
package community.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GroupSerializers {
    @NotNull
    public final KSerializer serializer() {
        return RequestEditCommunitySerializer.INSTANCE;
    }
}
