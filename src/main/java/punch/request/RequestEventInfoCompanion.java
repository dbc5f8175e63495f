package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestEventInfoCompanion {
    /**
     * Returns the model's plugin serializer (its Companion's).
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestEventInfo.Companion.serializer();
    }
}
