package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestEventInfoCompanion {
    /**
     * Returns the serializer held in RequestEventInfoSerializer.instance.
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestEventInfoSerializer.instance;
    }
}
