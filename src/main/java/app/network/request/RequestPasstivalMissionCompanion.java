/*
 * Delegates to RequestPasstivalMission.Companion.serializer() and passes its KSerializer back
 * unchanged.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestPasstivalMissionCompanion {
    public RequestPasstivalMissionCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return RequestPasstivalMission.Companion.serializer();
    }
}
