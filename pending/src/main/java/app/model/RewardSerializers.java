/*
 * Returns a serializer for this type: always the shared AddressSearchResultSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RewardSerializers {
    @NotNull public final KSerializer serializer() {
        return AddressSearchResultSerializer.INSTANCE;
    }
}
