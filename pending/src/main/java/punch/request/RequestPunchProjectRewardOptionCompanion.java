package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestPunchProjectRewardOptionCompanion {
    /**
     * Returns the serializer held in RequestPunchProjectRewardOptionSerializer.INSTANCE.
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestPunchProjectRewardOptionSerializer.INSTANCE;
    }
}
