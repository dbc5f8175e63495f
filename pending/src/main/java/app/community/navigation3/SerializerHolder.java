/*
 * serializer() returns the single CommunityPostRepliesNavRouteSerializer.INSTANCE on every call
 * instead of building a new object.
 */
package app.community.navigation3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CommunityPostRepliesNavRouteSerializer.INSTANCE;
    }
}
