package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestPunchProjectRewardsCompanion {
    /**
     * Returns the serializer held in RequestPunchProjectRewardsSerializer.instance.
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestPunchProjectRewardsSerializer.instance;
    }
}
