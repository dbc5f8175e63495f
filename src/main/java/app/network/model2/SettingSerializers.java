/*
 * Returns the shared NetworkUserServerInfoSerializer instance as this type's serializer, the same
 * object on every call.
 */
package app.network.model2;

import kotlinx.serialization.KSerializer;
import network3.NetworkUserServerInfoSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingSerializers {

    @NotNull
    public final KSerializer serializer() {
        return NetworkUserServerInfoSerializer.INSTANCE;
    }
}
