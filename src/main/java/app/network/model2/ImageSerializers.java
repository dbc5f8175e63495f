/*
 * Returns the shared NetworkServiceCountrySerializer instance as this type's serializer, the same
 * object on every call.
 */
package app.network.model2;

import kotlinx.serialization.KSerializer;
import network3.NetworkServiceCountrySerializer;

import org.jetbrains.annotations.NotNull;

public final class ImageSerializers {

    @NotNull
    public final KSerializer serializer() {
        return NetworkServiceCountrySerializer.INSTANCE;
    }
}
