package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PunchProjectRewardCompanion {
    /**
     * Returns the model's plugin serializer (its Companion's).
     */
    @NotNull
    public final KSerializer serializer() {
        return RequestPunchProjectReward.Companion.serializer();
    }
}
