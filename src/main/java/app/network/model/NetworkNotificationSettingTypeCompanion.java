/*
 * Exposes NetworkNotificationSettingTypeSerializer.INSTANCE through serializer(), returning that
 * static reference on each call without allocation.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkNotificationSettingTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkNotificationSettingTypeSerializer.INSTANCE;
    }
}
