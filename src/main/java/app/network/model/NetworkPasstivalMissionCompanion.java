/*
 * serializer() hands out NetworkPasstivalMissionSerializer.INSTANCE, which ServiceProvider index
 * 23 also wraps in a list.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPasstivalMissionCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPasstivalMissionSerializer.INSTANCE;
    }
}
