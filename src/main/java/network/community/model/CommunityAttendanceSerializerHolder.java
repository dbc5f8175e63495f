/*
 * Exposes the KSerializer held in CommunityAttendanceSerializer.INSTANCE through its serializer
 * method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityAttendanceSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CommunityAttendanceSerializer.INSTANCE;
    }
}
