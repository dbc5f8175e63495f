/*
 * Returns the shared NetworkServerUrlSerializer instance as this type's serializer, the same
 * object on every call.
 */
package app.network.model2;

import kotlinx.serialization.KSerializer;
import network3.NetworkServerUrlSerializer;

import org.jetbrains.annotations.NotNull;

public final class BoardItemSerializers {

    @NotNull
    public final KSerializer serializer() {
        return NetworkServerUrlSerializer.INSTANCE;
    }
}
