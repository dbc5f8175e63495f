/*
 * serializer() returns NetworkPasstivalUserOwnInfoSerializer.INSTANCE, the element serializer that
 * ServiceProvider index 26 wraps in lists.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPasstivalUserOwnInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPasstivalUserOwnInfoSerializer.INSTANCE;
    }
}
