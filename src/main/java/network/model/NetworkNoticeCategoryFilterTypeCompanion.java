/*
 * Returns the stored NetworkNoticeCategoryFilterTypeSerializer.INSTANCE as the KSerializer, the
 * same object on each call.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkNoticeCategoryFilterTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkNoticeCategoryFilterTypeSerializer.INSTANCE;
    }
}
