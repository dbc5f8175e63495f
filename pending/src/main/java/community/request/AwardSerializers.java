/*
 * Returns the shared RequestCommunityReportSerializer singleton; no new serializer is built per
 * call.
 */
package community.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AwardSerializers {
    @NotNull
    public final KSerializer serializer() {
        return RequestCommunityReportSerializer.INSTANCE;
    }
}
