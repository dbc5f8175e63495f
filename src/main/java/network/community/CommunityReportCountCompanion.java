/*
 * Returns the NetworkCommunityReportCountSerializer singleton, imported from the model package, as
 * the serializer for report counts.
 */
package network.community;

import network.community.model.NetworkCommunityReportCountSerializer;

import kotlinx.serialization.KSerializer;

public final class CommunityReportCountCompanion {
    public final KSerializer serializer() {
        return NetworkCommunityReportCountSerializer.INSTANCE;
    }
}
