/*
 * Exposes the KSerializer held in NetworkCommunityReportCountSerializer.INSTANCE through its
 * serializer method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityReportCountSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityReportCountSerializer.INSTANCE;
    }
}
