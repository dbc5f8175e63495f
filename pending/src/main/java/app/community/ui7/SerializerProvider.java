/*
 * Returns the shared NavRouteSerializer instance as this type's KSerializer each time serializer()
 * is called.
 */
package app.community.ui7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return NavRouteSerializer.INSTANCE;
    }
}
