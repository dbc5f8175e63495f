/*
 * Its single method returns NetworkInfoPopupSerializer.INSTANCE as an unparameterised KSerializer.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkInfoPopupSerializer.INSTANCE;
    }
}
