/*
 * Returns EditCommunitySerializer.INSTANCE as the serializer for RequestEditCommunity through the
 * static Companion field.
 */
package app.community.request;

import kotlinx.serialization.KSerializer;

public final class RequestEditCommunityCompanion {
    public final KSerializer<RequestEditCommunity> serializer() {
        return EditCommunitySerializer.INSTANCE;
    }
}
