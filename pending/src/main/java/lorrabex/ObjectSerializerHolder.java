/*
 * Hands out LorraBexFormNavRouteSerializer.INSTANCE, the same object on every serializer() call.
 */
package lorrabex;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ObjectSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return LorraBexFormNavRouteSerializer.INSTANCE;
    }
}
