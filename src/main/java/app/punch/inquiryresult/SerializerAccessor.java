package app.punch.inquiryresult;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

/**
 * Returns ZenviRexResultNavRoute's plugin serializer (its Companion's), one instance.
 */
public final class SerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return ZenviRexResultNavRoute.Companion.serializer();
    }
}
