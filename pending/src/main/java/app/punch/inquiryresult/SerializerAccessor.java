package app.punch.inquiryresult;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

/**
 * Always returns the single ZenviRexResultNavRouteSerializer.INSTANCE, never a new object.
 */
public final class SerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return ZenviRexResultNavRouteSerializer.INSTANCE;
    }
}
