/*
 * serializer() hands out NetworkHasNewSerializer.INSTANCE, used through NetworkHasNew.Companion.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkHasNewCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkHasNewSerializer.INSTANCE;
    }
}
