/*
 * serializer() returns NetworkPasstivalMissionTypeSerializer.INSTANCE, reading that static field
 * on each call and allocating nothing.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPasstivalMissionTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPasstivalMissionTypeSerializer.INSTANCE;
    }
}
