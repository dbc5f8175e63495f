package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InternationalInfoCompanion {
    /**
     * Returns the serializer held in InternationalInfoSerializer.INSTANCE.
     */
    @NotNull
    public final KSerializer serializer() {
        return InternationalInfoSerializer.INSTANCE;
    }
}
