/*
 * Returns the KSerializer stored in NetworkCommunityMyAttendanceInfoSerializer.INSTANCE;
 * CommunityMyAttendanceInfo.Companion holds an instance of this class.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityMyAttendanceInfoSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityMyAttendanceInfoSerializer.INSTANCE;
    }
}
