/*
 * Returns the single CommunityInfoNavRouteSerializer instance as a KSerializer, creating nothing
 * new on each call.
 */
package community.info.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CommunityInfoNavRouteSerializer.INSTANCE;
    }
}
