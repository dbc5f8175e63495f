/*
 * Returns the stored NetworkGenderFilterTypeSerializer.INSTANCE as the KSerializer, the same
 * object each call.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkGenderFilterTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkGenderFilterTypeSerializer.INSTANCE;
    }
}
