package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PunchProjectRewardCompanion {
    /**
     * Returns the serializer held in PunchProjectRewardSerializer.INSTANCE.
     */
    @NotNull
    public final KSerializer serializer() {
        return PunchProjectRewardSerializer.INSTANCE;
    }
}
