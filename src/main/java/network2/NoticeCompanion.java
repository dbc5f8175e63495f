/*
 * Returns the shared NetworkNoticeSerializer.INSTANCE when a serializer for Notice is requested.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NoticeCompanion {
    public final KSerializer serializer() {
        return NetworkNoticeSerializer.INSTANCE;
    }
}
