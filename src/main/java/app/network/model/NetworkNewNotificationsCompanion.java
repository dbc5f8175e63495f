/*
 * Backs NetworkNewNotifications.Companion; serializer() returns
 * NetworkNewNotificationsSerializer.INSTANCE each time, never a new object.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkNewNotificationsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkNewNotificationsSerializer.INSTANCE;
    }
}
