package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class KoreaInfoCompanion {
    /**
     * Returns the serializer held in KoreaInfoSerializer.INSTANCE.
     */
    @NotNull
    public final KSerializer serializer() {
        return KoreaInfoSerializer.INSTANCE;
    }
}
