/*
 * Hands out CommunityReportSerializer.INSTANCE as the serializer for RequestCommunityReport
 * through the static Companion field.
 */
package app.community.request;

import kotlinx.serialization.KSerializer;

public final class RequestCommunityReportCompanion {
    public final KSerializer<RequestCommunityReport> serializer() {
        return CommunityReportSerializer.INSTANCE;
    }
}
