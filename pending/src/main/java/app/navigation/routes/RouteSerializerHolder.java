/*
 * Returns the shared LambdaSerializer singleton, typed as a raw KSerializer, from every
 * serializer() call.
 */
package app.navigation.routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RouteSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return LambdaSerializer.INSTANCE;
    }
}
