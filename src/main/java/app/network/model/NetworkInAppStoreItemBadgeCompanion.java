/*
 * Exposes NetworkInAppStoreItemBadgeSerializer.INSTANCE via serializer(), returning the same
 * static reference each time.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkInAppStoreItemBadgeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkInAppStoreItemBadgeSerializer.INSTANCE;
    }
}
