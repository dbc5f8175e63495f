/*
 * Hands back the serializer held by LikeToday.serializerLazy, cast to KSerializer on each call.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class CommunityLazySerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) LikeToday.serializerLazy.getValue();
    }
}
