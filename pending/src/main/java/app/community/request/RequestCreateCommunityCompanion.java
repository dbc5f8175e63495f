/*
 * Returns CreateCommunitySerializer.INSTANCE as the serializer for RequestCreateCommunity through
 * the static Companion field.
 */
package app.community.request;

import kotlinx.serialization.KSerializer;

public final class RequestCreateCommunityCompanion {
    public final KSerializer<RequestCreateCommunity> serializer() {
        return CreateCommunitySerializer.INSTANCE;
    }
}
