/*
 * Returns the shared NetworkPunchProjectNotificationInfoSerializer INSTANCE on every call, never a
 * newly built serializer.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NotificationInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPunchProjectNotificationInfoSerializer.INSTANCE;
    }
}
