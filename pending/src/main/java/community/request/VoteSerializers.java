/*
 * Returns the shared RequestCreateCommunitySerializer singleton; no new serializer is built per
 * call.
 */
package community.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class VoteSerializers {
    @NotNull
    public final KSerializer serializer() {
        return RequestCreateCommunitySerializer.INSTANCE;
    }
}
